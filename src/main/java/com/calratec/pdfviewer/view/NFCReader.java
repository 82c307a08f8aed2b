/*
 * Reads an identity document's chip over NFC and returns the chip's MRZ values to the activity
 * that started this one. While the activity is resumed, it claims IsoDep tags through foreground
 * dispatch, so a tapped card arrives in onNewIntent. The document number, birth date and expiry
 * date from the starting intent form the access key. PassportReadTask then does the blocking chip
 * I/O on a background thread: it tries PACE, falls back to BAC and reads the data groups. It
 * finishes on the UI thread with RESULT_OK plus the chip's values, or with RESULT_CANCELED.
 */
package com.calratec.pdfviewer.view;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import java.io.InputStream;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.sf.scuba.smartcards.CardService;

import org.jmrtd.BACKey;
import org.jmrtd.BACKeySpec;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.spongycastle.jce.provider.BouncyCastleProvider;

public class NFCReader extends Activity {

    public static final int NO_ERROR = 0;
    /** The BAC key's parts (from the ID card's MRZ) come with the starting intent. */
    public static final String EXTRA_DOCUMENT_NUMBER = "documentNumber";
    public static final String EXTRA_DATE_OF_BIRTH = "dateOfBirth";
    public static final String EXTRA_DATE_OF_EXPIRY = "dateOfExpiry";
    /** The chip's MRZ values in the result. */
    public static final String EXTRA_PERSONAL_NUMBER = "personalNumber";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_SURNAME = "surname";

    static {
        // Runs once when the class loads and registers the SpongyCastle provider for the whole
        // process, so JCA algorithm lookups made while the chip is read can find it.
        Security.addProvider(new BouncyCastleProvider());
    }

    public NFCReader() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.d("NFC", "NFC FOUND NFC READER");
        String action = intent.getAction();
        // Only ACTION_TECH_DISCOVERED intents are handled. Other actions, and tags without IsoDep,
        // are ignored and leave the activity waiting.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            List<String> techList = Arrays.asList(tag.getTechList());

            // Best to do the passport reading in a separate thread, since it uses synchronous IO.
            if (techList.contains("android.nfc.tech.IsoDep")) {
                try {
                        // getIntent() still returns the intent that started the activity, because
                        // setIntent is never called with the tag intent, so the key parts come
                        // from the caller. Any exception while building the key or starting the
                        // task is only logged, and the activity stays open for another tap.
                        BACKeySpec bacKey = new BACKey(getIntent().getStringExtra(EXTRA_DOCUMENT_NUMBER), getIntent().getStringExtra(EXTRA_DATE_OF_BIRTH), getIntent().getStringExtra(EXTRA_DATE_OF_EXPIRY));
                        new PassportReadTask( IsoDep.get(tag), bacKey).execute();
                } catch (Exception e) {
                    Log.w("NFC READER", e);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            // Foreground dispatch is only allowed while the activity is in the foreground, so it
            // is switched off here. The null check covers devices without NFC, where the reader
            // never receives a tag.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            // The dispatch intent targets this same activity with SINGLE_TOP, so a discovered tag
            // reaches the running instance through onNewIntent instead of starting a new one.
            final Intent intent = new Intent(this, this.getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_MUTABLE lets the system add the tag extras to this PendingIntent when it fires.
            final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            String[][] filter = {{"android.nfc.tech.IsoDep"}};
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, filter);
        }
    }

    /**
     * An {@link AsyncTask} that performs the passport reading in a separate thread.
     */
    public class PassportReadTask extends AsyncTask<Void, Void, Exception> {
        /**
         * isoDep and keySpec are set once by the constructor. dg1File is written by readPassport
         * on the worker thread and read by handleResult on the UI thread after AsyncTask delivers
         * the result.
         */
        public IsoDep isoDep;
        public BACKeySpec keySpec;
        /**
         * Assigned once DG1 is parsed; handleResult reads it only when readPassport returned null.
         */
        public DG1File dg1File;

        public PassportReadTask( IsoDep isoDep, BACKeySpec keySpec) {
            this.isoDep = isoDep;
            this.keySpec = keySpec;
        }

        /**
         * Reads the chip and returns the exception that occurred, or null on success.
         */
        public Exception readPassport() {
            CardService cardService = null;
            try {
                // Wraps the IsoDep connection. Once this service exists, the finally block closes
                // it on every path, success included.
                cardService = CardService.getInstance(isoDep);
                cardService.open();

                PassportService passportService = new PassportService(cardService, PassportService.NORMAL_MAX_TRANCEIVE_LENGTH, PassportService.DEFAULT_MAX_BLOCKSIZE, false, false);
                passportService.open();

                // This becomes true only when PACE is done without an exception. A card that lists
                // no PACE info leaves it false, so BAC is used.
                boolean pacekeySpec = false;
                try {
                    // EF.CardAccess lists the protocols the chip supports. Only its PACEInfo
                    // entries are kept, and the first one supplies the object identifier and
                    // parameter id for doPACE.
                    InputStream mrtdFile = passportService.getInputStream(PassportService.EF_CARD_ACCESS);
                    Collection<PACEInfo> paceInfos = new ArrayList<>();
                    for (SecurityInfo info : new CardAccessFile(mrtdFile).getSecurityInfos())
                        if (info instanceof PACEInfo) paceInfos.add((PACEInfo) info);
                    if (paceInfos != null && paceInfos.size() > 0) {
                        PACEInfo paceInfo = paceInfos.iterator().next();
                        passportService.doPACE(keySpec,
                                paceInfo.getObjectIdentifier(), PACEInfo.toParameterSpec(paceInfo.getParameterId()), paceInfo.getParameterId());
                        pacekeySpec = true;
                    }
                } catch (Exception e) {
                    // Any failure here, such as a chip without EF.CardAccess or a rejected PACE,
                    // is only logged so that the BAC path below can still run.
                    Log.w("NFC READER", e);
                }

                // Must follow the PACE attempt and precede every file read below; the flag passes
                // on whether PACE succeeded.
                passportService.sendSelectApplet(pacekeySpec);

                if (!pacekeySpec) {
                    try {
                        /* Try to read the COM file; if that fails, perform BAC */
                        InputStream is = passportService.getInputStream(PassportService.EF_COM);
                        // Reading one byte is a probe: a chip that serves EF.COM without access
                        // control passes, and one that refuses throws, which triggers BAC with the
                        // same key. If BAC itself throws, the outer catch returns that exception.
                        is.read();
                    } catch (Exception e) {
                        passportService.doBAC(keySpec);
                    }
                }

                // COM, SOD and DG2 are parsed but not kept; a failure on any of the four files
                // makes the whole read return that exception, even after DG1 was read.
                COMFile comFile = (COMFile) LDSFileUtil.getLDSFile(PassportService.EF_COM, passportService.getInputStream(PassportService.EF_COM));
                SODFile sodFile = (SODFile) LDSFileUtil.getLDSFile(PassportService.EF_SOD, passportService.getInputStream(PassportService.EF_SOD));

                dg1File = (DG1File) LDSFileUtil.getLDSFile(PassportService.EF_DG1, passportService.getInputStream(PassportService.EF_DG1));
                DG2File dg2File = (DG2File) LDSFileUtil.getLDSFile(PassportService.EF_DG2, passportService.getInputStream(PassportService.EF_DG2));

                return null;
            } catch (Exception ex) {
                Log.w("NFC READER EXCEPTION", ex);
                return ex;
            } finally {
                if (cardService != null) {
                    cardService.close();
                }
            }
        }

        @Override
        public Exception doInBackground(Void... params) {
            return readPassport();
        }

        @Override
        public void onPostExecute(Exception result) {
            handleResult(result);
        }

        /**
        * Handle results after {@link PassportReadTask}.
        */
        public void handleResult(Exception exception) {
            // The chip's MRZ values go back to the caller.
            if (exception == null) {
                // EXTRA_NAME gets the MRZ's secondary identifier and EXTRA_SURNAME its primary
                // one. The document-number and birth-date keys are reused from the input extras,
                // now holding the chip's values.
                MRZInfo mrz = dg1File.getMRZInfo();
                Intent data = new Intent();
                data.putExtra(EXTRA_DOCUMENT_NUMBER, mrz.getDocumentNumber());
                data.putExtra(EXTRA_PERSONAL_NUMBER, mrz.getPersonalNumber());
                data.putExtra(EXTRA_NAME, mrz.getSecondaryIdentifier());
                data.putExtra(EXTRA_SURNAME, mrz.getPrimaryIdentifier());
                data.putExtra(EXTRA_DATE_OF_BIRTH, mrz.getDateOfBirth());
                setResult(RESULT_OK, data);
            } else {
                // Any exception, from opening the connection to the last data group, ends with
                // RESULT_CANCELED and no data. finish runs on both paths, so a failed read also
                // closes the reader.
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

}
