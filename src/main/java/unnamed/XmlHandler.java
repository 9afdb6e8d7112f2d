package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the ad feed: the Text, Link and Id of TopAd, then those of BottomAd, each added
 * to the parser's entries in that order.
 */
final class XmlHandler extends DefaultHandler {
	private AdParser parser;
	private StringBuffer text = new StringBuffer();

	XmlHandler(AdParser parser) {
		this.parser = parser;
	}

	public final void startElement(String uri, String localName, String qName, Attributes attributes) {
		if (qName.equals("TopAd")) {
			parser.setInTopAd(true);
		} else if (qName.equals("BottomAd")) {
			parser.setInBottomAd(true);
		} else if (parser.isInTopAd() || parser.isInBottomAd()) {
			if (qName.equals("Text")) {
				parser.setInTopText(parser.isInTopAd());
				parser.setInBottomText(parser.isInBottomAd());
			}
			parser.setInEntry(true);
			text.setLength(0);
		}
	}

	public final void characters(char[] ch, int start, int length) {
		if (parser.isInEntry()) {
			text.append(ch, start, length);
		}
	}

	public final void endElement(String uri, String localName, String qName) {
		if (qName.equals("TopAd")) {
			parser.setInTopAd(false);
		} else if (qName.equals("BottomAd")) {
			parser.setInBottomAd(false);
		} else if (parser.isInEntry()) {
			parser.addEntry(text.toString().trim());
			parser.setInEntry(false);
			parser.setInTopText(false);
			parser.setInBottomText(false);
		}
	}
}
