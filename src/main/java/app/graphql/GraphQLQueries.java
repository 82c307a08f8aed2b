package app.graphql;

/**
 * Builders for the GraphQL query texts the app posts to /api/v1/query.
 */
public final class GraphQLQueries {

    private GraphQLQueries() {
    }
}
