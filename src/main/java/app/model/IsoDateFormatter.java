/*
 * Construction formats date with the pattern yyyy-MM-dd'T'HH:mm:ss'Z', after setting the
 * formatter's time zone to UTC. The instance stores no fields.
 */
package app.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class IsoDateFormatter {
    public IsoDateFormatter(Date date,  String debugInfo, String verbose, String mode){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.format(date);
    }
}
