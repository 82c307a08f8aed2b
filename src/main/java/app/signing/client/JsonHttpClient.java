/*
 * Performs one JSON POST per call to a fixed URL and turns the reply into an object of the
 * requested class, raw bytes, or an exception. The constructor builds one Gson with DateAdapter,
 * so Date fields in both the request and the response use the same UTC text form. post writes the
 * body, checks the status, maps non-200 replies to ApiException subclasses carrying the raw error
 * text, and otherwise reads the whole body before decoding it.
 */
package app.signing.client;

import app.model.Placeholder;
import app.signing.error.ApiException;
import app.signing.error.BadRequestException;
import app.signing.error.ForbiddenException;
import app.signing.error.NotFoundException;
import app.signing.error.ServerException;
import app.signing.error.UnauthorizedException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.commons.io.output.StringBuilderWriter;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Date;

public class JsonHttpClient<T> {

    public String baseUrl;
    public Gson gson;

    public JsonHttpClient(String baseUrl) {
        this.baseUrl = baseUrl;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter());
        gson = gsonBuilder.create();
    }

    public T post(String token, Object o, Class<T> tClass) throws ApiException, IOException {

        byte[] bytes;

        // baseUrl is the full endpoint; the request subclasses pass their service paths already
        // appended, so nothing is added here.
        URL url = new URL(baseUrl);
        HttpURLConnection client = (HttpURLConnection) url.openConnection();

        client.setRequestMethod("POST");
        client.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        client.setRequestProperty("Accept", "application/json");

        // A null or empty token sends the request with no Authorization header.
        if (token != null && !token.isEmpty())
            client.setRequestProperty("Authorization", "Bearer " + token);

        client.setDoInput(true);
        client.setDoOutput(true);
        client.setConnectTimeout(10000);
        client.setReadTimeout(60000);

        if (o != null) {
            OutputStream os = client.getOutputStream();
            DataOutputStream dos = new DataOutputStream(os);
            byte[] requestBody = gson.toJson(o).getBytes("UTF-8");
            dos.write(requestBody);
            dos.flush();
            dos.close();
        }

        // Reading the status sends the request and waits for the headers; any status other than
        // exactly 200 enters this branch.
        if (client.getResponseCode() != 200) {
            InputStream stream = client.getErrorStream();
            StringBuilderWriter writer = new StringBuilderWriter();
            // getErrorStream returns null when there is no error body, which leaves result as an
            // empty string.
            if (stream != null) {
                Reader reader = new InputStreamReader(stream, Charset.forName("UTF-8"));
                try {
                    char[] buffer = new char[4096];
                    int read;
                    while ((read = reader.read(buffer)) != -1) {
                        writer.write(buffer, 0, read);
                    }
                } finally {
                    reader.close();
                }
            }
            String result = writer.toString();

            Placeholder error = null;
            try {
                error = gson.fromJson(result, Placeholder.class);
            } catch (JsonParseException e) {
                // body is not JSON; the raw text is passed on below
            }

            int errorCode = client.getResponseCode();

            // 400, 401, 403, 404 and 500 get their own types, and other codes above 400, such as
            // 502, get ApiException; a code below 400 such as 201 throws nothing, and its body is
            // read below.
            if (errorCode == 400) throw new BadRequestException(result);
            if (errorCode == 401) throw new UnauthorizedException(result);
            if (errorCode == 403) throw new ForbiddenException(result);
            if (errorCode == 404) throw new NotFoundException(result);
            if (errorCode == 500) throw new ServerException(result);
            if (client.getResponseCode() > 400) throw new ApiException(result);
        }

        InputStream stream = client.getInputStream();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        try {
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            stream.close();
            client.disconnect();
        }
        bytes = output.toByteArray();

        // byte[].class has the simple name "byte[]", so it returns the raw body unparsed;
        // Byte.class, named "Byte", does not match because the check is case-sensitive.
        if (tClass.getSimpleName().contains("byte")) {
            return (T) bytes;
        }

        // An empty body makes Gson return null.
        return gson.fromJson(new String(bytes, "UTF-8"), tClass);
    }
}
