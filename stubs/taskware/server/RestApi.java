/*
 * The REST paths of the local server (part of the local replacement of the app's servers): login,
 * refresh and PIN login of the account server, and the task, comment, question, storage, incident,
 * tracking and chat calls. Each keeps what it is sent in ServerData, and where the real back end's
 * answer reaches the app through Firestore, writes it there through FirestoreBridge.
 */
package taskware.server;

import com.google.gson.JsonObject;

import io.jsonwebtoken.Claims;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import taskware.server.TaskwareServer.HttpError;
import taskware.server.TaskwareServer.Request;
import taskware.server.TaskwareServer.Response;

final class RestApi {

    /** The module number of the mobile app; logins for other modules are refused. */
    static final int MOBILE_MODULE = 2;
    /** How long an SMS code stays the one to give, and the least time between two codes. */
    static final long SMS_WAIT_MILLIS = 60_000;

    private final ServerData data;
    private final SecureRandom random = new SecureRandom();

    RestApi(ServerData data) {
        this.data = data;
    }

    Response handle(Request request) {
        String path = request.path.replaceAll("/+$", "");
        String method = request.method;
        switch (path) {
            case "/api/v1/loginDevice":
                return loginDevice(request.form());
            case "/api/v1/refresh":
                return refresh(request.form());
            case "/api/v1/deviceLogin":
                return deviceLogin(request.form());
            default:
                break;
        }
        Caller caller = caller(request);
        TaskApi tasks = new TaskApi(data, caller);
        if (path.startsWith("/api/v1/task/") || path.equals("/api/v1/task")) {
            return tasks.handle(method, path.substring("/api/v1/task".length()), request);
        }
        return tasks.handleOther(method, path, request);
    }

    Response download(Request request) {
        return new TaskApi(data, null).download(request);
    }

    /** The signed-in employee of a request, from its access token; 401 when there is none or it has expired. */
    Caller caller(Request request) {
        Claims claims = Tokens.check(request.authorization, "access");
        Map<String, Object> employee = data.get("employee", (String) claims.get("uid"));
        if (employee == null) {
            throw new HttpError(401, "unknown employee");
        }
        return new Caller(employee, (String) claims.get("organization"));
    }

    static final class Caller {
        final Map<String, Object> employee;
        final String id;
        final String organizationId;

        Caller(Map<String, Object> employee, String organizationId) {
            this.employee = employee;
            this.id = ServerData.str(employee.get("id"));
            this.organizationId = organizationId;
        }
    }

    // ---- account server: login ----

    private Response loginDevice(Map<String, String> form) {
        String username = form.get("username");
        String password = form.get("password");
        if (username == null || password == null || form.get("module") == null) {
            throw new HttpError(400, "username, password and module are required");
        }
        Map<String, Object> employee = data.employeeByEmail(username);
        Map<String, Object> login = new LinkedHashMap<>();
        if (employee == null || !password.equals(ServerData.str(employee.get("password")))) {
            login.put("state", "InvalidLoginInformation");
            login.put("type", "Employee");
            return Response.wrapped(login);
        }
        Map<String, Object> account = account(employee);
        boolean admin = "Admin".equalsIgnoreCase(ServerData.str(account.get("accountType")));
        login.put("type", admin ? "Admin" : "Employee");
        Map<String, Object> authorities = authorities(employee);
        if (admin || parseInt(form.get("module"), -1) != MOBILE_MODULE || !anyRight(authorities)) {
            login.put("state", "InvalidRoleAccess");
            return Response.wrapped(login);
        }
        if (ServerData.bool(account.get("smsVerification"))) {
            String state = smsStep(employee, form.get("verificationCode"));
            if (state != null) {
                login.put("state", state);
                return Response.wrapped(login);
            }
        }
        login.put("state", "LoginSuccessful");
        fillTokens(login, employee);
        return Response.wrapped(login);
    }

    /** The SMS-code step: a code of the PinView's four digits, compared as the number the app sends; null once right. */
    private String smsStep(Map<String, Object> employee, String code) {
        String id = ServerData.str(employee.get("id"));
        Map<String, Object> pending = data.get("smsCode", id);
        long now = System.currentTimeMillis();
        if (code == null || code.isEmpty() || "null".equals(code)) {
            if (pending != null && now - ((Number) pending.get("sentAt")).longValue() < SMS_WAIT_MILLIS) {
                return "SmsWaitTime";
            }
            Map<String, Object> sms = new LinkedHashMap<>();
            sms.put("id", id);
            sms.put("code", String.format("%04d", random.nextInt(10_000)));
            sms.put("phoneNumber", employee.get("phoneNumber"));
            sms.put("sentAt", now);
            data.put("smsCode", sms);
            return "SmsSended";
        }
        if (pending == null || parseInt(code, -1) != parseInt((String) pending.get("code"), -2)) {
            return "InvalidVerificationCode";
        }
        data.remove("smsCode", id);
        return null;
    }

    private Response refresh(Map<String, String> form) {
        Claims claims = Tokens.check(form.get("refresh"), "refresh");
        String organization = form.get("organization");
        if (organization != null && !organization.isEmpty() && !organization.equals(claims.get("organization"))) {
            throw new HttpError(401, "refresh token of another organization");
        }
        Map<String, Object> employee = data.get("employee", (String) claims.get("uid"));
        if (employee == null || !anyRight(authorities(employee))) {
            throw new HttpError(401, "unknown employee");
        }
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("state", "LoginSuccessful");
        login.put("type", "Employee");
        fillTokens(login, employee);
        return Response.wrapped(login);
    }

    private Response deviceLogin(Map<String, String> form) {
        String deviceSn = form.get("deviceSn");
        String pin = form.get("pinCode");
        if (deviceSn == null || pin == null) {
            throw new HttpError(400, "deviceSn and pinCode are required");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> device = data.get("device", deviceSn);
        if (device == null) {
            List<Map<String, Object>> found = data.find("device", d -> deviceSn.equals(d.get("deviceSn")));
            device = found.isEmpty() ? null : found.get(0);
        }
        if (device == null) {
            result.put("state", "DeviceNotFound");
            return Response.wrapped(result);
        }
        String organizationId = ServerData.str(device.get("organizationId"));
        List<Map<String, Object>> members = data.find("employee", e -> organizationId != null
                && organizationId.equals(e.get("organizationId")));
        if (organizationId == null || members.isEmpty()) {
            result.put("state", "OrganizationNotFound");
            return Response.wrapped(result);
        }
        Map<String, Object> employee = null;
        for (Map<String, Object> e : members) {
            if (pin.trim().equals(ServerData.str(e.get("pin")))) {
                employee = e;
                break;
            }
        }
        if (employee == null || !anyRight(authorities(employee))) {
            result.put("state", "EmployeeNotFound");
            return Response.wrapped(result);
        }
        List<String> deviceEmployees = ServerData.ids(device.get("employees"));
        if (!deviceEmployees.isEmpty() && !deviceEmployees.contains(ServerData.str(employee.get("id")))) {
            result.put("state", "UserNotAssignedDevice");
            return Response.wrapped(result);
        }
        List<String> deviceBranches = ServerData.ids(device.get("branches"));
        List<String> employeeBranches = ServerData.ids(employee.get("branches"));
        if (!deviceBranches.isEmpty() && !employeeBranches.isEmpty()) {
            employeeBranches.retainAll(deviceBranches);
            if (employeeBranches.isEmpty()) {
                result.put("state", "DeviceAndBranchNotSameBranch");
                return Response.wrapped(result);
            }
        }
        result.put("state", "ResponseSuccess");
        result.put("token", Tokens.access(employee, ServerData.json(authorities(employee)), Tokens.accessSeconds));
        result.put("refresh", Tokens.refresh(employee));
        return Response.wrapped(result);
    }

    private void fillTokens(Map<String, Object> login, Map<String, Object> employee) {
        login.put("token", Tokens.access(employee, ServerData.json(authorities(employee)), Tokens.accessSeconds));
        login.put("refresh", Tokens.refresh(employee));
        login.put("firstName", employee.get("firstName"));
        login.put("lastName", employee.get("lastName"));
        // the device's Firebase account: the organization's one where the seed names it, else the employee's
        Map<String, Object> account = data.get("firebaseAccount", ServerData.str(employee.get("organizationId")));
        Map<String, Object> credentials = new LinkedHashMap<>();
        credentials.put("email", (account != null ? account : employee).get("email"));
        credentials.put("password", (account != null ? account : employee).get("password"));
        login.put("tokenDevice", Base64.getEncoder().encodeToString(
                ServerData.json(credentials).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The server's account settings of an employee (accountType, smsVerification, authorities): the
     * row employeeAccount/{employeeId}, with the employee document's own fields of those names first.
     */
    Map<String, Object> account(Map<String, Object> employee) {
        Map<String, Object> account = new LinkedHashMap<>();
        Map<String, Object> row = data.get("employeeAccount", ServerData.str(employee.get("id")));
        if (row != null) {
            account.putAll(row);
        }
        for (String key : new String[]{"accountType", "smsVerification", "authorities"}) {
            if (employee.get(key) != null) {
                account.put(key, employee.get(key));
            }
        }
        return account;
    }

    /** The employee's rights per module ({"ast": 15, ...}); none when the account names none. */
    @SuppressWarnings("unchecked")
    Map<String, Object> authorities(Map<String, Object> employee) {
        Object rights = account(employee).get("authorities");
        return rights instanceof Map ? (Map<String, Object>) rights : new LinkedHashMap<>();
    }

    private static boolean anyRight(Map<String, Object> authorities) {
        for (Object value : authorities.values()) {
            if (value instanceof Number && ((Number) value).intValue() != 0) {
                return true;
            }
        }
        return false;
    }

    static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }
}
