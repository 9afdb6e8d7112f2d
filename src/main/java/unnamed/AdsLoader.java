/*
 * Fetches an ad description over HTTP for MainApp and passes it to AdParser, or falls back to
 * MainApp's fixed linkA and linkB when no valid reply arrives. The constructor starts an
 * AdsStarter with this loader. It then loads a persistent id from ImeiStore, creating one from the
 * current time on first run, and reformats it into the static imei. updateAds picks the URL and
 * calls fetchData, which resets and then sets the shared adsLoaded flag. updateAds reads that flag
 * after each fetch.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

final class AdsLoader {

    protected MainApp engine;
    private AdParser adParser;
    /**
     * Replaced in the constructor by the stored or generated id after formatImei, or by "0" when
     * formatting yields "Error".
     */
    protected static String imei = "358584031043848";
    private Random random;
    private String userAgent = "Nokia5800d-1b/20.2.014; Profile/MIDP-2.1 Configuration/CLDC-1.1";
    private ImeiStore imeiStore;
    protected static String previousImei = "";
    /**
     * Index into MainApp.adUrls of the most recent fetch; it is reset to 0 before each chain and
     * on fallback.
     */
    protected static int linkCounter = 0;
    /**
     * True only after fetchData has read a whole body; every fetchData call resets it first.
     */
    private boolean adsLoaded = false;

    protected AdsLoader(MainApp engine) {
        this.engine = engine;
        try {
            new AdsStarter(this);
            this.random = new Random();


            this.imeiStore = new ImeiStore("imAddImei");
            if (this.imeiStore.hasImei()) {
                this.imei = this.imeiStore.readImei();
            } else {
                Date now = new Date();
                // On first run the current time in milliseconds, as a decimal string, becomes the
                // id and is saved for later runs.
                String recordName = "" + now.getTime();
                this.imei = recordName;
                imeiStore.writeImei(recordName);


            }
            previousImei = imei;
            imei = formatImei(false, imei);
            if (imei.equals("Error")) {
                imei = "0";
            }
            adParser = new AdParser(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Appends the odd-indexed characters and pads the result with zeros towards 15 digits
    private static String formatImei(boolean local, String imeistr) {
        String imei = new String(imeistr);
        int length = imei.length();
        char[] imeiChar = imei.toCharArray();
        // For a string of length n the loop runs 2(15-n) times and appends the odd positions that
        // exist. A 13-char timestamp gains its chars 1 and 3 and ends at 15. A 5-char string also
        // gains chars 1 and 3, reaching 7. Strings of 15 or more chars are unchanged.
        for (int i = 0; i < ((15 - length) << 1); i++) {
            if (i <= imeiChar.length - 1 && (i % 2) != 0) {
                imei = imei + imeiChar[i];
            }
        }
        if (imei.length() < 15) {
            // The bound is recomputed as zeros are added, so the 7-char example gains 4 zeros and
            // ends at 11 characters.
            for (int j = 0; j < 15 - imei.length(); j++) {
                imei = imei + "0";
            }
        }

        return imei;
    }

    // Puts linkString in front of the part of originallink that starts at its third '/'
    protected static String replacePrefix(String originallink, String linkString) {
        char[] originalLinkarray = originallink.toCharArray();
        String strOrigin = "";
        int index = 0;
        int start = 0;
        int i = 0;
        while (i < originalLinkarray.length) {
            if (originalLinkarray[i] == '/') {
                index++;
            }
            strOrigin = strOrigin + originalLinkarray[i];
            if (index >= 3) {
                start = i;
                break;
            }

            i++;
        }
        strOrigin = originallink.substring(start, originallink.length());
        strOrigin = linkString + strOrigin;
        return strOrigin;
    }

    protected final void updateAds() {

        try {
            if (!MainApp.isEnabled()) {
                return;
            }
            String response = "";
            if (engine.adLink != null
                    && engine.adLink.length() > 3
                    && engine.adLink.startsWith("http://")) {
                String replaced = replacePrefix(engine.adUrls[0], engine.adLink);
                response = fetchData(replaced);
                System.out.println("response in getAdsUpdate IP LINK :: " + response);
            } else {
                linkCounter = 0;
                // Moves on to adUrls[1] and then adUrls[2] only while the previous fetch read a
                // body (adsLoaded) that did not start with <Ads>. A failed connection stops the
                // chain. An index error from a shorter adUrls is caught below and only printed.
                response = fetchData(engine.adUrls[linkCounter]);
                if (adsLoaded && (linkCounter == 0) && !response.startsWith("<Ads>")) {
                    linkCounter++;
                    response = fetchData(engine.adUrls[linkCounter]);
                }
                if (adsLoaded && (linkCounter == 1) && !response.startsWith("<Ads>")) {
                    linkCounter++;
                    response = fetchData(engine.adUrls[linkCounter]);
                }
                System.out.println("response in getAdsUpdate LinkCounter=" + linkCounter + " :: " + response);
            }
            // A failed fetch or a reply without the <Ads> prefix installs linkA as primary and
            // linkB as secondary. It marks the ad ready and visible and sets both ad ids to
            // MainApp.lastAdTag.
            if (!adsLoaded || response.equals("Nodata") || !response.startsWith("<Ads>")) {
                linkCounter = 0;
                int lag = 0;
                Math.abs(this.random.nextInt());
                if (lag == 0) {
                    engine.primaryLink = this.engine.linkA;
                    engine.secondaryLink = this.engine.linkB;
                } else {
                    engine.primaryLink = this.engine.linkB;
                    engine.secondaryLink = this.engine.linkA;
                }
                MainApp.adReady = true;
                MainApp.adVisible = true;
                engine.activeAdId=engine.pendingAdId = MainApp.lastAdTag;
                return;
            }
            // The reply has '?' swapped for '*' and '@' for '^' before AdParser sees it.
            this.adParser.load(response.replace('?', '*').replace('@', '^'));
        } catch (NullPointerException ne) {
            System.out.println("NullPointerException in getStream =" + ne);
        } catch (Exception e) {
            System.out.println("NullPointerException in getStream =" + e);
        }
    }

    /**
     * Returns the body, or "Nodata" on failure. An IOException from closing gives "Nodata *",
     * which updateAds treats like any reply without <Ads>.
     */
    private String fetchData(String url) {

        adsLoaded = false;
        if (url == null || url.equals("null")) {
            return "Nodata";
        }
        try {

            System.out.println(" For Ads getDataFromUrl =  " + url);
            StringBuffer m_strVerContents = new StringBuffer();
            InputStream urlInputStream = null;
            HttpConnection connection = null;
            int i, resp = 0;
            try {
                connection = (HttpConnection) Connector.open(url);
            } catch (Exception ex) {
                connection = null;
                return "Nodata";

            }

            try {
                try {
                    // The User-Agent is built from the platform, profile and configuration
                    // properties, with a fixed default if reading them throws.
                    userAgent = System.getProperty("microedition.platform")
                            + ";Profile/" + System.getProperty("microedition.profiles")
                            + " Configuration/" + System.getProperty("microedition.configuration");
                } catch (Exception ex) {
                    userAgent = "Nokia5800d-1b/20.2.014; Profile/MIDP-2.1 Configuration/CLDC-1.1";
                }
                connection.setRequestProperty("User-Agent", userAgent);

            } catch (Exception e) {
                if (connection != null) {
                    connection.close();
                }
                return "Nodata";
            }

            try {
                urlInputStream = connection.openInputStream();
            } catch (IOException ex) {
                if (connection != null) {
                    connection.close();
                }
                return "Nodata";
            }
            try {
                long len = connection.getLength();
                if (len != -1) {
                    // When the length is known, exactly len reads are made and any -1 results are
                    // skipped. Each byte becomes one char, so multi-byte text is not decoded.
                    for (i = 0; i < len; i++) {
                        if ((resp = urlInputStream.read()) != -1) {
                            m_strVerContents.append((char) resp);
                        }
                    }
                } else {
                    while ((resp = urlInputStream.read()) != -1) {

                        i = urlInputStream.available();

                        m_strVerContents.append((char) resp);
                    }
                }
            } catch (Exception exc) {
                exc.printStackTrace();
                urlInputStream.close();
                connection.close();
                return "Nodata";
            }

            if (urlInputStream != null) {
                urlInputStream.close();
            }
            if (connection != null) {
                connection.close();
            }
            adsLoaded = true;
            return m_strVerContents.toString();
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        } catch (SecurityException se) {
            se.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
            return "Nodata *";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "Nodata";
    }

}
