package app.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IsoDateFormatter {
    public IsoDateFormatter(Date date,  String debugInfo, String verbose, String mode){
        // T and Z are quoted literals, so Z prints as a letter.
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date);
    }
}
