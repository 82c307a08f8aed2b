/*
 * Gson adapter that writes a Date as UTC text in the form yyyy-MM-dd'T'HH:mm:ss'Z' and reads that
 * same form back.
 */
package app.signing.client;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateAdapter implements JsonSerializer, JsonDeserializer {

  public final DateFormat dateFormat;

  public DateAdapter() {
    dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    // The 'Z' is a quoted literal, not parsed as a zone, so UTC has to be set here for formatting
    // and parsing to agree.
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    // SimpleDateFormat holds mutable state, so each format and parse locks the adapter instance.
    synchronized (this) {
      return new JsonPrimitive(dateFormat.format((Date) src));
    }
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
    synchronized (this) {
      try {
        return dateFormat.parse(json.getAsString());
      } catch (ParseException ex) {
        // Wrapping as JsonParseException makes a malformed date fail the whole Gson decode.
        throw new JsonParseException(ex);
      }
    }
  }
}
