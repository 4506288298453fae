/*
 * Serves the facade's interface methods over HTTP using the JDK's built-in server. Each interface
 * gets a path prefix made from its simple name, and a POST to that prefix plus a method name calls
 * the method. The request body is a JSON array whose elements become the method's arguments by
 * position, converted to the declared parameter types. The return value, or an inner-error
 * response on any exception, is written back as JSON.
 */
package com.quasatec.riskengine.service;

import com.fasterxml.jackson.databind.*;
import com.quasatec.riskengine.facade.pojo.EnumEngineError;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Arrays;

public class RiskEngineApplication {
    public static void main(String[] args) throws Exception {
        start(Integer.getInteger("port", 8080));
    }

    static HttpServer start(int port) throws Exception {
        RiskEngineFacadeImpl facade = new RiskEngineFacadeImpl();
        ObjectMapper mapper = new ObjectMapper();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        for (Class<?> type : facade.getClass().getInterfaces()) {
            String prefix = "/" + type.getSimpleName() + "/";
            server.createContext(prefix, exchange -> {
                Object response;
                try {
                    // A path naming no method makes orElseThrow throw. The catch below turns that
                    // into an INNERERROR response, as it does for bad JSON and for exceptions
                    // thrown by the facade.
                    Method method = Arrays.stream(type.getMethods())
                            .filter(m -> exchange.getRequestURI().getPath().equals(prefix + m.getName())).findFirst().orElseThrow();
                    JsonNode body = mapper.readTree(exchange.getRequestBody());
                    Object[] arguments = new Object[method.getParameterCount()];
                    for (int i = 0; i < arguments.length; i++) {
                        // If the array is shorter than the parameter list, body.get(i) returns
                        // null, so each missing argument is passed as null.
                        arguments[i] = mapper.convertValue(body.get(i), mapper.constructType(method.getGenericParameterTypes()[i]));
                    }
                    response = method.invoke(facade, arguments);
                } catch (Exception e) {
                    response = RiskEngineFacadeImpl.fail(EnumEngineError.INNERERROR);
                }
                // Length 0 selects chunked encoding. The status is 200 even for failures, so
                // clients must check errorCode in the body.
                exchange.sendResponseHeaders(200, 0);
                mapper.writeValue(exchange.getResponseBody(), response);
            });
        }
        server.start();
        return server;
    }
}
