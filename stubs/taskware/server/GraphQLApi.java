/*
 * The GraphQL path /api/v1/query of the local server (part of the local replacement of the app's
 * servers), answered by graphql-java over the server's tables. The schema (Schema.SDL) holds the root
 * fields the app's queries ask for, with the field names of the app's response classes. Filter and
 * paging arguments (criteria, pagination, ...) are taken as free-form values, so that each query's own
 * argument shape is read. A field that holds an id (or ids) of another table's row is answered with
 * that row.
 */
package taskware.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import taskware.server.TaskwareServer.HttpError;
import taskware.server.TaskwareServer.Request;
import taskware.server.TaskwareServer.Response;

final class GraphQLApi {

    private final ServerData data;
    private final RestApi rest;
    private final GraphQL graphql;
    private final Queries queries;

    GraphQLApi(ServerData data) {
        this.data = data;
        this.rest = new RestApi(data);
        this.queries = new Queries(data);
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("Value", true))
                .scalar(scalar("Long", false))
                .wiringFactory(new Wiring());
        queries.wire(wiring);
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(Schema.SDL), wiring.build());
        graphql = GraphQL.newGraphQL(schema).build();
    }

    Response handle(Request request) {
        if (!"POST".equals(request.method)) {
            throw new HttpError(405, "POST a query");
        }
        RestApi.Caller caller = rest.caller(request);
        JsonObject body = request.json();
        String query = RestApi.text(body, "query");
        if (query == null || query.trim().isEmpty()) {
            throw new HttpError(400, "no query");
        }
        Map<String, Object> variables = new LinkedHashMap<>();
        JsonElement vars = body.get("variables");
        if (vars != null && vars.isJsonObject()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> given = (Map<String, Object>) ServerData.toJava(vars);
            variables.putAll(given);
        }
        ExecutionResult result = graphql.execute(ExecutionInput.newExecutionInput()
                .query(query)
                .variables(variables)
                .graphQLContext(Map.of("caller", caller))
                .build());
        return Response.json(200, result.toSpecification());
    }

    /** The default field fetcher: the source row's value, with ids of other tables' rows answered by those rows. */
    private final class Wiring implements WiringFactory {
        @Override
        public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment environment) {
            GraphQLType type = environment.getFieldType();
            String fieldName = environment.getFieldDefinition().getName();
            return env -> resolve(valueOf(env.getSource(), fieldName), env.getFieldType());
        }
    }

    @SuppressWarnings("unchecked")
    private static Object valueOf(Object source, String field) {
        if (source instanceof Map) {
            return ((Map<String, Object>) source).get(field);
        }
        return null;
    }

    /** A stored value as the field's type wants it: ids become rows, one value becomes a list where a list is asked. */
    @SuppressWarnings("unchecked")
    Object resolve(Object value, GraphQLOutputType fieldType) {
        GraphQLType type = fieldType instanceof GraphQLNonNull ? ((GraphQLNonNull) fieldType).getWrappedType() : fieldType;
        if (value == null) {
            return null;
        }
        if (type instanceof GraphQLList) {
            GraphQLOutputType item = (GraphQLOutputType) ((GraphQLList) type).getWrappedType();
            Collection<Object> items = value instanceof Collection ? (Collection<Object>) value : List.of(value);
            List<Object> list = new ArrayList<>();
            for (Object each : items) {
                Object resolved = resolve(each, item);
                if (resolved != null) {
                    list.add(resolved);
                }
            }
            return list;
        }
        if (type instanceof GraphQLObjectType) {
            String table = Queries.tableOf(((GraphQLObjectType) type).getName());
            if (value instanceof Map) {
                Map<String, Object> map = (Map<String, Object>) value;
                Map<String, Object> row = table == null ? null : data.get(table, ServerData.str(map.get("id")));
                if (row == null || row == map) {
                    return map;
                }
                Map<String, Object> merged = new LinkedHashMap<>(row);
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (entry.getValue() != null) {
                        merged.put(entry.getKey(), entry.getValue());
                    }
                }
                return merged;
            }
            if (value instanceof Collection) {
                Collection<Object> items = (Collection<Object>) value;
                return items.isEmpty() ? null : resolve(items.iterator().next(), fieldType);
            }
            return table == null ? null : data.get(table, ServerData.str(value));
        }
        if (type instanceof GraphQLScalarType) {
            String name = ((GraphQLScalarType) type).getName();
            if (value instanceof Collection && !"Value".equals(name)) {
                Collection<Object> items = (Collection<Object>) value;
                return items.isEmpty() ? null : items.iterator().next();
            }
            if ("String".equals(name) || "ID".equals(name)) {
                if (value instanceof Date) {
                    return ServerData.formatDate((Date) value);
                }
                if (value instanceof Map) {
                    Object id = ((Map<String, Object>) value).get("id");
                    return id == null ? null : ServerData.str(id);
                }
                return ServerData.str(value);
            }
        }
        return value;
    }

    /** Value: any literal (string, enum, number, boolean, list, object) as plain Java; Long: a 64-bit integer. */
    private static GraphQLScalarType scalar(String name, boolean any) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value) {
                if (!any && value instanceof Number) {
                    return ((Number) value).longValue();
                }
                if (!any && value instanceof String) {
                    try {
                        return Long.parseLong((String) value);
                    } catch (NumberFormatException e) {
                        Date date = ServerData.parseDate(value);
                        return date == null ? null : date.getTime();
                    }
                }
                return value;
            }

            @Override
            public Object parseValue(Object input) {
                return input;
            }

            @Override
            public Object parseLiteral(Object input) {
                Object value = literal(input);
                if (!any && !(value instanceof Long)) {
                    throw new CoercingParseLiteralException("Long expected");
                }
                return value;
            }
        }).build();
    }

    private static Object literal(Object input) {
        if (input instanceof StringValue) {
            return ((StringValue) input).getValue();
        }
        if (input instanceof EnumValue) {
            return ((EnumValue) input).getName();
        }
        if (input instanceof IntValue) {
            return ((IntValue) input).getValue().longValue();
        }
        if (input instanceof FloatValue) {
            return ((FloatValue) input).getValue().doubleValue();
        }
        if (input instanceof BooleanValue) {
            return ((BooleanValue) input).isValue();
        }
        if (input instanceof ArrayValue) {
            List<Object> list = new ArrayList<>();
            for (Value<?> item : ((ArrayValue) input).getValues()) {
                list.add(literal(item));
            }
            return list;
        }
        if (input instanceof ObjectValue) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (ObjectField field : ((ObjectValue) input).getObjectFields()) {
                map.put(field.getName(), literal(field.getValue()));
            }
            return map;
        }
        if (input instanceof NullValue) {
            return null;
        }
        throw new CoercingParseLiteralException("unsupported literal " + input);
    }

    static RestApi.Caller caller(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("caller");
    }

    static Comparator<Map<String, Object>> byField(String field) {
        return (a, b) -> {
            Object x = a.get(field);
            Object y = b.get(field);
            Date dx = x instanceof Number ? null : ServerData.parseDate(x);
            Date dy = y instanceof Number ? null : ServerData.parseDate(y);
            if (dx != null || dy != null) {
                return dx == null ? -1 : dy == null ? 1 : dx.compareTo(dy);
            }
            if (x instanceof Number && y instanceof Number) {
                return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
            }
            return String.valueOf(x == null ? "" : x).compareToIgnoreCase(String.valueOf(y == null ? "" : y));
        };
    }
}
