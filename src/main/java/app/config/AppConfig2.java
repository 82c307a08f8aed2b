package app.config;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Look and behaviour settings of the PDF signing screens: dialog colours (set by
 * PdfViewerActivity), field drawing on the pages, and the signing/biometric options.
 */
public class AppConfig2 {
    // dialogs
    public static int titleTextColor = Color.WHITE;
    public static int headerBackgroundColor = Color.DKGRAY;
    public static int headerColor = Color.DKGRAY;
    public static Drawable headerLineDrawable = new ColorDrawable(Color.LTGRAY);
    public static int buttonsBackgroundColor = Color.WHITE;
    public static int buttonsContainerColor = Color.WHITE;
    public static int positiveButtonColor = Color.WHITE;
    public static int positiveTextColor = Color.BLACK;
    public static int negativeButtonColor = Color.RED;
    public static int negativeTextColor = Color.WHITE;
    public static int neutralButtonColor = Color.GRAY;
    public static int neutralTextColor = Color.WHITE;

    // fields drawn on the pages
    public static int primaryColor = 0x4D2196F3;
    public static int secondaryColor = Color.BLUE;
    public static int textColor = Color.BLACK;
    public static int buttonColor = Color.LTGRAY;
    public static int buttonTextColor = Color.BLACK;
    public static boolean showValueLabel = true;
    public static boolean hideSignatureOutline = false;
    public static boolean signatureBoxEnabled = true;
    public static int outlineOffset = 4;

    // signing and biometrics
    public static String biometricEndpoint;
    public static String biometricUser;
    public static String biometricSecret;
    public static double faceMarginTop = 0.4;
    public static double faceMarginBottom = 0.2;
    public static boolean useFrontCamera = true;
    public static int maxImageWidth = 480;
    public static int ocrMode = 0;
    public static int toastDuration = 0;
}
