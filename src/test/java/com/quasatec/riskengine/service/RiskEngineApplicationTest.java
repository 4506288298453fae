/*
 * Drives the HTTP application end to end on a free port. The server is started fresh for each
 * test, so rule state never carries over between tests. Helpers build the positional JSON argument
 * arrays and map each errorCode to an EnumEngineError through find. Tests then compare lists of
 * error kinds, with null standing for success.
 */
package com.quasatec.riskengine.service;

import com.fasterxml.jackson.databind.*;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.*;

import java.net.URI;
import java.net.http.*;
import java.util.*;

import static com.quasatec.riskengine.facade.pojo.EnumEngineError.*;
import static org.junit.jupiter.api.Assertions.*;

class RiskEngineApplicationTest {
    private HttpServer server;

    @BeforeEach
    void start() throws Exception {
        server = RiskEngineApplication.start(0);
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    private JsonNode post(String path, String body) throws Exception {
        // Single quotes are turned into double quotes so bodies can be written inline in Java
        // strings.
        return new ObjectMapper().readTree(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:"
                + server.getAddress().getPort() + "/" + path)).POST(HttpRequest.BodyPublishers.ofString(body.replace('\'', '"'))).build(),
                HttpResponse.BodyHandlers.ofString()).body());
    }

    private JsonNode rule(String method, String argument) throws Exception {
        // The two empty objects fill the request and user-info parameters that precede each rule
        // method's own argument.
        return post("RiskEngineRuleManageFacade/" + method, "[{},{}," + argument + "]");
    }

    private JsonNode execute(String request) throws Exception {
        return post("RiskEngineServiceFacade/excuteCreditRiskEngine", "[{}," + request + "]");
    }

    private String add(String code, String content) throws Exception {
        return rule("addRule", "{'reVesion':{'ruleCode':'" + code + "','ruleContent':'" + content + "'}}").at("/result/reVesion/ruleId").asText();
    }

    private static List<?> errors(JsonNode... responses) {
        return Arrays.stream(responses).map(response -> find(response.path("errorCode").asText())).toList();
    }

    @Test
    void ruleIsStoredLoadedRunAndDeleted() throws Exception {
        // With x = 8 the script sets a to 8 > 5, which is true, and b to 8 * 3, which is 24.
        String id = "'" + add("A", "a = x > 5; b = x * 3") + "'", eight = "{'ruleCode':'A','reqInMap':{'x':8}}";
        // The rule is stored but not yet compiled, so execution reports UNAVAILABLE until a
        // reload.
        assertEquals(List.of(UNAVAILABLE), errors(execute(eight)));
        rule("reloadRule", "'ALL'");
        assertEquals("{\"a\":true,\"b\":24}", execute(eight).at("/result/respOutMap").toString());
        assertEquals("{\"a\":false,\"b\":9}", execute("{'ruleCode':'A','reqInMap':{'x':3}}").at("/result/respOutMap").toString());
        rule("updateRule", "{'reVesion':{'ruleId':" + id + ",'ruleCode':'B','ruleContent':'x'}}");
        assertEquals("B", rule("queryRule", id).at("/result/reVesion/ruleCode").asText());
        rule("deleteRule", id);
        // After the delete, a full reload starts from an empty map, so code A is no longer loaded
        // and the deleted id is not found.
        assertEquals(Arrays.asList(null, UNAVAILABLE, INVALIDREQUEST), errors(rule("reloadRule", "'ALL'"), execute(eight), rule("queryRule", id)));
    }

    @Test
    void queryRulesPagesWhatTheFilterMatches() throws Exception {
        add("A", "x");
        add("B", "x");
        String last = add("A", "x");
        // The first and third rules have code A. Page 2 of size 1 holds only the third rule, while
        // total counts both.
        JsonNode page = post("RiskEngineRuleManageFacade/queryRules", "[{'pageNum':2,'pageSize':1},{},{'reVesion':{'ruleCode':'A'}}]");
        assertEquals(2, page.get("total").asInt());
        assertEquals(List.of(last), page.findValuesAsText("ruleId"));
    }

    @Test
    void errorsAnswerTheirCodes() throws Exception {
        add("A", "y = x");
        rule("reloadRule", "'A'");
        add("B", "(");
        String a = "{'ruleCode':'A'}";
        // In order: addRule without content; update without ruleId; reload of a code with no rule;
        // execute without fields; execute with null reqInMap. Each of these fails validation. A
        // then runs without x, and strict mode rejects it. Reloading ALL then fails on B's
        // unbalanced parenthesis, which leaves A loaded, so A still fails to execute. A malformed
        // body ends in an inner error.
        assertEquals(List.of(INVALIDREQUEST, INVALIDREQUEST, INVALIDREQUEST, INVALIDREQUEST, INVALIDREQUEST, UNEXECUTE, INNERERROR, UNEXECUTE, INNERERROR),
                errors(rule("addRule", "{'reVesion':{'ruleCode':'A'}}"), rule("updateRule", "{'reVesion':{'ruleCode':'A','ruleContent':'x'}}"),
                        rule("reloadRule", "'C'"), execute("{}"), execute("{'ruleCode':'A','reqInMap':null}"), execute(a), rule("reloadRule", "'ALL'"), execute(a), rule("queryRules", "{")));
    }
}
