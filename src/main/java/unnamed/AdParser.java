/*
 * Fills the owner's engine with a top ad and a bottom ad taken from an XML string. load stores the
 * text and calls parse, which runs a SAX parse with an XmlHandler that is given this object; the
 * package-visible flag accessors and addEntry are how strings reach the entries list during that
 * parse. After parsing, applyTopAd reads entries 0 to 2 and applyBottomAd reads entries 3 to 5,
 * each as content, link and id. They download an image when the content is an http: URL, and they
 * set MainApp's ready flags. topAdId, bottomAdId and statusText are static, so every instance
 * shares them.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

final class AdParser {

	/**
	 * Position flags for the XML walk; parse clears the four top and bottom flags before each run,
	 * but inEntry keeps its old value.
	 */
	private boolean inTopAd = false, inTopText = false, inBottomAd = false,
			inBottomText = false, inEntry = false;

	/**
	 * Set from entries 2 and 5 by the apply methods; if a later parse yields too few entries, they
	 * keep their last value.
	 */
	protected static String topAdId = "0";

	protected static String bottomAdId = "0";

	
	private AdsLoader owner;

	private Vector entries;

	protected static String statusText = "";
	
	/**
	 * When true, addEntry swaps each entry that starts with http for the target of a temporary
	 * redirect, making one network request per such entry during the parse.
	 */
	private boolean resolveRedirects=false;

	/**
	 * Parses synchronously, so the engine's ad fields are set by the time this returns unless the
	 * parser throws.
	 */
	protected final void load(String data) {
		entries = null;
		entries = new Vector();
		xmlText = new String(data);
		parse();
	}

	/**
	 * Returns the Location header when the server answers 302, and otherwise returns the URL
	 * unchanged; a non-http string or any failure also returns the input, e.g. "abc" comes back as
	 * "abc".
	 */
	private static String ActualUrlOfAdd(String url) {
		HttpConnection connection = null;
		try {
			if (!url.startsWith("http"))return url;
			connection = (HttpConnection) Connector.open(url);
			int responceCode = connection.getResponseCode();
			if (responceCode == HttpConnection.HTTP_MOVED_TEMP) {
				String actualUrl = connection.getHeaderField("location");
				connection.close();
				System.out.println("Actual URL :" + actualUrl);
				return actualUrl;
			} else {
				connection.close();
				return url;
			}
		} catch (Exception exception) {
			System.out.println("Exception in ActualUrlOfAdd = " + exception);
			try {
				if (connection != null)
					connection.close();
			} catch (IOException e) {
			}
		}
		return url;
	}

	protected AdParser(AdsLoader owner) {
		this.owner = owner;
	}

	private String xmlText;

	private synchronized void parse() {
		SAXParserFactory factory = null;
		SAXParser parser = null;
		try {
			factory = SAXParserFactory.newInstance();
			parser = factory.newSAXParser();

			entries.removeAllElements();
			inTopAd = false;
			inTopText = false;
			inBottomAd = false;
			inBottomText = false;

			XmlHandler handler = new XmlHandler(this);
			byte[] b = xmlText.getBytes();
			ByteArrayInputStream bais = null;
			bais = new ByteArrayInputStream(b);

			parser.parse(new InputSource(bais), handler);

			// Runs only after a parse that completed; an exception from the parser skips both
			// calls and leaves the engine's previous ads and ready flags as they were.
			applyTopAd();
			applyBottomAd();

		} catch (Exception e) {
			System.out
					.println("Exception in characters Stautus parser " + e);
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	private void applyTopAd() {
		try {
			// Cleared first, so a list with fewer than three entries leaves the top ad marked not
			// ready.
			MainApp.topAdReady = false;
			if (this.entries.size() < 3) {
				return;
			}
			String type = this.entries.elementAt(0).toString();
			topAdId = this.entries.elementAt(2).toString();

			if (type.startsWith("http:")) {
				Image image = loadImage(type);
				if (image != null) {
					owner.engine.topAdImage = image;
					MainApp.topAdReady = true;
					owner.engine.topAdLink = this.entries.elementAt(1).toString();
					return;
				} else {
					owner.engine.topAdImage = null;
					owner.engine.topAdText = "VIEW ADS";
					MainApp.topAdReady = true;
					owner.engine.topAdLink = this.entries.elementAt(1).toString();
					return;
				}
			} else if (!(type.startsWith("http:")) && type.length() > 1) { // plain text ad
				owner.engine.topAdImage = null;
				owner.engine.topAdText = "" + type;
				MainApp.topAdReady = true;
				owner.engine.topAdLink = this.entries.elementAt(1).toString();
				return;
			}

			// Content of zero or one character counts as no ad, so the engine's default image and
			// MainApp.defaultLink are used.
			owner.engine.topAdImage = owner.engine.defaultTopImage;
			MainApp.topAdReady = true;
			owner.engine.topAdLink = MainApp.defaultLink;
		} catch (Exception e) {
			owner.engine.topAdImage = owner.engine.defaultTopImage;
			MainApp.topAdReady = true;
			owner.engine.topAdLink = MainApp.defaultLink;
			System.out.println("Exception in setTopAdd " + e.toString());
		}
	}

	private void applyBottomAd() {
		try {
			MainApp.bottomAdReady = false;
			// Needs entries 3 to 5 as well, in the same content, link and id layout as the top ad.
			if (this.entries.size() < 6) {
				return;
			}
			String type1 = this.entries.elementAt(3).toString();
			bottomAdId = this.entries.elementAt(5).toString();

			if (type1.startsWith("http:")) { // is there image in
												// bottomAd? then check
												// if it valid?
				Image img1 = loadImage(type1);
				if (img1 != null) // image is Valid
				{
					owner.engine.bottomAdImage = img1;
					MainApp.bottomAdReady = true;
					owner.engine.bottomAdLink = this.entries.elementAt(4).toString();
					return;
				} else {
					owner.engine.bottomAdImage = null;
					owner.engine.bottomAdText = "VIEW ADS";
					MainApp.bottomAdReady = true;
					owner.engine.bottomAdLink = this.entries.elementAt(4).toString();
					return;
				}
			} else if (!(type1.startsWith("http:")) && type1.length() > 1) { // plain text ad
				owner.engine.bottomAdImage = null;
				owner.engine.bottomAdText = "" + type1;
				MainApp.bottomAdReady = true;
				owner.engine.bottomAdLink = this.entries.elementAt(4).toString();
				return;
			}

			owner.engine.bottomAdImage = owner.engine.defaultBottomImage;
			owner.engine.bottomAdLink = MainApp.defaultLink;
			MainApp.bottomAdReady = true;
		} catch (Exception e) {
			owner.engine.bottomAdImage = owner.engine.defaultBottomImage;
			owner.engine.bottomAdLink = MainApp.defaultLink;
			MainApp.bottomAdReady = true;
			System.out.println("Exception in setBottomAdd " + e.toString());
		}

	}

	private static Image loadImage(final String url) {
		try {
			ContentConnection conn = (ContentConnection) Connector.open(url);
			DataInputStream dis = null;
			ByteArrayOutputStream bytestream = null;
			Image img = null;
			try {
				dis = conn.openDataInputStream();
				byte imageData[];
				int ch;
				// A length of -1 means the server gave none, so the stream is copied byte by byte
				// into a buffer instead of read with one readFully.
				int length = (int) conn.getLength();
				if (length != -1) {

					imageData = new byte[length];
					// Read the png into an array
					dis.readFully(imageData);
				} else {
					// Length is unknown
					bytestream = new ByteArrayOutputStream();
					while ((ch = dis.read()) != -1) {
						bytestream.write(ch);
					}
					imageData = bytestream.toByteArray();
					bytestream.close();
				}
				// Create the image from the byte array
				img = Image.createImage(imageData, 0, imageData.length);
			} catch (Exception e) {
				e.printStackTrace();

			} finally {
				// Clean up
				if (dis != null) {
					dis.close();
				}
				if (conn != null) {
					conn.close();
				}
				if (bytestream != null) {
					bytestream.close();
				}
			}
			// Null when reading or decoding failed, which the apply methods turn into the VIEW ADS
			// text.
			return img;
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	void setInTopAd(boolean bool) {
		inTopAd = bool;
	}

	void setInTopText(boolean bool) {
		inTopText = bool;
	}

	void setInBottomAd(boolean bool) {
		inBottomAd = bool;
	}

	void setInBottomText(boolean bool) {
		inBottomText = bool;
	}

	void setInEntry(boolean bool) {
		inEntry = bool;
	}

	boolean isInTopAd() {
		return inTopAd;
	}
	void setResolveRedirects(boolean resolveRedirects) {
		this.resolveRedirects = resolveRedirects;
	}

	void addEntry(String data) {
		try {
			// Maps '*' to '?' and '^' to '@' before storing, so a^b*c is kept as a@b?c.
			data = data.replace('*', '?');
			data = data.replace('^', '@');
			if(resolveRedirects){
				data=ActualUrlOfAdd(data);
			}			
			entries.addElement(data);
		} catch (Exception e) {
			System.out
					.println("Exception in  addInVector -----------    = " + e);
		}
	}

	boolean isInTopText() {
		return inTopText;
	}

	boolean isInBottomAd() {
		return inBottomAd;
	}

	boolean isInBottomText() {
		return inBottomText;
	}

	boolean isInEntry() {
		return inEntry;
	}
}
