/*
 * Wraps GraphQL request text: the static factories wrap a selection body in a query or
 * subscription operation, and the private constructor stores the result.
 */
package com.bravofen.taskware.data.req;

import java.io.Serializable;

public class GraphQLQuery implements Serializable {

    private String query;

    private GraphQLQuery(String query) {
        this.query = query;
    }

    public static GraphQLQuery build(String body) {
        // For body "user{id}" this yields "query{user{id}}"; a null body becomes "query{null}"
        // through string concatenation.
        String query = "query{" + body + "}";
        return new GraphQLQuery(query);
    }

    public static GraphQLQuery buildSubscription(String body) {
        String query = "subscription{" + body + "}";
        return new GraphQLQuery(query);
    }

    public String getQuery() {
        return query;
    }
}
