/*
 * One mutable holder that plays several unrelated roles, chosen by the constructor and recorded in
 * kind. The roles are a complex color built from XML (0), a holder around a DataProvider (1), a
 * log event encoder (2), a stack-trace trimmer (3), a parsed HTTP status line (4), an offset table
 * over packed data (5) and an ASN.1 BER/DER element reader over a limited stream (7). The fields
 * target, value and extra mean different things per role. Each method casts them to its own role's
 * types, so calling a method on a holder of another kind fails with ClassCastException. The ASN.1
 * methods consume their stream in order, and readAll drains it through readElement.
 */
package app.color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.appcompat.widget.x_2;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;
import com.google.firebase.encoders.EncodingException;
import com.squareup.okhttp.Protocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.spongycastle.asn1.ASN1Exception;
import org.xmlpull.v1.XmlPullParserException;

import asn1.Asn1Encodable;
import asn1.Asn1Streams;
import asn1.BerApplicationSpecificParser;
import asn1.BerFactory;
import asn1.BerSequence;
import asn1.BerTaggedObject;
import asn1.BerTaggedObjectParser;
import asn1.DefiniteLengthInputStream;
import asn1.DerApplicationSpecific;
import asn1.DerFactory;
import asn1.DerOctetString;
import asn1.DerTaggedObject;
import asn1.DerVectorSequence;
import asn1.ExternalParser;
import asn1.IndefiniteLengthInputStream;
import asn1.LimitedInputStream;
import asn1.LoadableParser;
import asn1.OctetStringParser;
import asn1.Sequence;
import asn1.SequenceParser;
import asn1.SetParser;
import asn1.StreamLimits;
import asn1.TaggedObject;
import common.IndexedCallback;
import data.DataProvider;
import encoders.Encoder;
import encoders.ObjectEncoder;
import logging.LogConfig;
import res.Styleable;
import serialization.TextEncoderBuilder;
import text.StringFormats;
import trace.StackTraceTrimmer;

public final class TaggedHolder implements StackTraceTrimmer {
	// Selects which of the roles below this instance plays.
	public int kind;
	/**
	 * Role-specific number: the current color (0), the constructor argument (2), a length limit (3
	 * and 7), the status code (4) or the offset-table count (5).
	 */
	public int value;
	/**
	 * Main object of the role, fixed after construction: a Shader, DataProvider, x_2,
	 * StackTraceTrimmer[], Protocol, int[] of offsets or an input stream.
	 */
	public final Object target;
	/**
	 * Companion data for the role: a ColorStateList, the b8_2 result, a LogConfig, the fallback
	 * trimmer, the status message, the data array, or byte[][] buffers for primitive decoding.
	 */
	public Object extra;

	/**
	 * Logging role. The LogConfig stored in extra is mutated on every encodeLogBytes call.
	 */
	public TaggedHolder(x_2 target, int value) {
		kind = 2;
		extra = new LogConfig(0);
		this.target = target;
		r9_2.m();
		this.value = value;
	}

	/**
	 * Offsets get size + 1 slots so that entry i + 1 closes blob i. extra stays null here, and
	 * extractBytes casts it to int[], so the data array must be assigned to extra before any read.
	 */
	public TaggedHolder(int size) {
		kind = 5;
		value = size;
		target = new int[size + 1];
	}

	/**
	 * Color role. parseColor fills only one of shader or stateList, and value holds the color
	 * currently in effect.
	 */
	public TaggedHolder(Shader shader, ColorStateList stateList, int defaultColor) {
		kind = 0;
		target = shader;
		extra = stateList;
		value = defaultColor;
	}

	/**
	 * Inflates a <gradient> into a shader or a <selector> into a color state list. The first loop
	 * skips to the first START_TAG (2) and fails if END_DOCUMENT (1) comes first. The parser and
	 * attribute set then flow into the branch for that root tag.
	 */
	public static TaggedHolder parseColor(Resources baseResources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
		XmlResourceParser parser = baseResources.getXml(resId);
		AttributeSet attributeSet = Xml.asAttributeSet(parser);
		int type;
		do {
			type = parser.next();
		} while (type != 2 && type != 1);
		if (type != 2) {
			throw new XmlPullParserException("No start tag found");
		} else {
			String tagName = parser.getName();
			switch (tagName) {
				case "gradient":
					String gradientTag = parser.getName();
					if (!gradientTag.equals("gradient")) {
						throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientTag);
					}

					// Each numeric argument is the attribute's index in the GRADIENT_COLOR
					// styleable. The f and g helpers also receive the parser, the attribute name
					// and a default of 0.
					TypedArray attributes = com.bumptech.glide.f_2.j(baseResources, theme, attributeSet, Styleable.GRADIENT_COLOR);
					float startX = com.bumptech.glide.f_2.f(attributes, parser, "startX", 8, 0.0F);
					float startY = com.bumptech.glide.f_2.f(attributes, parser, "startY", 9, 0.0F);
					float endX = com.bumptech.glide.f_2.f(attributes, parser, "endX", 10, 0.0F);
					float endY = com.bumptech.glide.f_2.f(attributes, parser, "endY", 11, 0.0F);
					float centerX = com.bumptech.glide.f_2.f(attributes, parser, "centerX", 3, 0.0F);
					float centerY = com.bumptech.glide.f_2.f(attributes, parser, "centerY", 4, 0.0F);
					int type2 = com.bumptech.glide.f_2.g(attributes, parser, "type", 2, 0);
					// A start, center or end color that is absent from the XML becomes 0, which is
					// fully transparent in ARGB. hasCenterColor later decides whether the fallback
					// uses three stops.
					int startColor = com.bumptech.glide.f_2.i(parser, "startColor") ? attributes.getColor(0, 0) : 0;
					boolean hasCenterColor = com.bumptech.glide.f_2.i(parser, "centerColor");
					int centerColor = com.bumptech.glide.f_2.i(parser, "centerColor") ? attributes.getColor(7, 0) : 0;
					int endColor = com.bumptech.glide.f_2.i(parser, "endColor") ? attributes.getColor(1, 0) : 0;
					int tileMode = com.bumptech.glide.f_2.g(attributes, parser, "tileMode", 6, 0);
					float gradientRadius = com.bumptech.glide.f_2.f(attributes, parser, "gradientRadius", 5, 0.0F);
					attributes.recycle();
					// Items must sit exactly one level below the gradient tag; innerDepth is that
					// level.
					int innerDepth = parser.getDepth() + 1;
					ArrayList<Float> offsets = new ArrayList<>(20);
					ArrayList<Integer> colors = new ArrayList<>(20);

					// Read the <item> children until the gradient's end tag or the end of the document.
					while (true) {
						int innerType = parser.next();
						if (innerType == 1) {
							break;
						}
						int depth = parser.getDepth();
						// An END_TAG (3) above item depth is the gradient's own closing tag and
						// ends the scan. Deeper tags are passed over and never counted as items.
						if (depth < innerDepth && innerType == 3) {
							break;
						}
						if (innerType == 2 && depth <= innerDepth && parser.getName().equals("item")) {
							TypedArray a = com.bumptech.glide.f_2.j(baseResources, theme, attributeSet, Styleable.GRADIENT_COLOR_ITEM);
							boolean hasColor = a.hasValue(0);
							boolean hasOffset = a.hasValue(1);
							// Both color (index 0) and offset (index 1) are required; one missing
							// attribute aborts the whole parse.
							if (!hasColor || !hasOffset) {
								throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
							}

							int color = a.getColor(0, 0);
							float offset = a.getFloat(1, 0.0F);
							a.recycle();
							colors.add(color);
							offsets.add(offset);
						}
					}

					j3_2 safeColorStops;
					// Explicit <item> stops take priority over the start, center and end colors.
					// With no items the gradient gets two stops, or three when centerColor was
					// present.
					if (colors.size() > 0) {
						safeColorStops = new j3_2(colors, offsets);
					} else {
						safeColorStops = null;
					}

					if (safeColorStops == null) {
						if (hasCenterColor) {
							safeColorStops = new j3_2(startColor, centerColor, endColor);
						} else {
							safeColorStops = new j3_2(startColor, endColor);
						}
					}

					Shader shader;
					// Type 1 is radial and needs a positive gradientRadius, type 2 is sweep and
					// ignores tileMode, and every other value is linear. tileMode 1 repeats, 2
					// mirrors, and anything else clamps.
					switch (type2) {
						case 1:
							if (gradientRadius <= 0.0F) {
								throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
							}

							Shader.TileMode radialTileMode;
							switch (tileMode) {
								case 1:
									radialTileMode = Shader.TileMode.REPEAT;
									break;
								case 2:
									radialTileMode = Shader.TileMode.MIRROR;
									break;
								default:
									radialTileMode = Shader.TileMode.CLAMP;
							}

							// The j3_2 fields v and w are read as the color and offset arrays
							// passed to the shader.
							shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) safeColorStops.v, (float[]) safeColorStops.w, radialTileMode);
							break;
						case 2:
							shader = new SweepGradient(centerX, centerY, (int[]) safeColorStops.v, (float[]) safeColorStops.w);
							break;
						default:
							Shader.TileMode linearTileMode;
							switch (tileMode) {
								case 1:
									linearTileMode = Shader.TileMode.REPEAT;
									break;
								case 2:
									linearTileMode = Shader.TileMode.MIRROR;
									break;
								default:
									linearTileMode = Shader.TileMode.CLAMP;
							}

							shader = new LinearGradient(startX, startY, endX, endY, (int[]) safeColorStops.v, (float[]) safeColorStops.w, linearTileMode);
					}

					// value 0 plays no part for shaders; only selector holders track a current
					// color.
					return new TaggedHolder(shader, null, 0);
				case "selector":
					// Delegates the <selector> body to ColorStateListInflater. The holder starts
					// at the list's default color until updateState picks a state.
					ColorStateList colorStateList = ColorStateListInflater.inflate(baseResources, parser, attributeSet, theme);
					return new TaggedHolder(null, colorStateList, colorStateList.getDefaultColor());
				default:
					throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + tagName);
			}
		}
	}

	/**
	 * Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY ", then a three-digit code and an optional
	 * space-separated message. For example, "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not
	 * Found", while "ICY 200" gives HTTP_1_0, 200 and an empty message.
	 */
	public static TaggedHolder parseStatusLine(String statusLine) throws ProtocolException {
		Protocol protocol = Protocol.HTTP_1_0;
		int codeStart;
		if (statusLine.startsWith("HTTP/1.")) {
			codeStart = 9;
			// Index 8 must be the space after the version, so the code starts at index 9.
			if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
				throw new ProtocolException("Unexpected status line: " + statusLine);
			}

			// Subtracting '0' (48) turns the minor-version digit into a number; only 0 and 1 are
			// allowed.
			int minorVersion = statusLine.charAt(7) - 48;
			if (minorVersion != 0) {
				if (minorVersion != 1) {
					throw new ProtocolException("Unexpected status line: " + statusLine);
				}
				protocol = Protocol.HTTP_1_1;
			}
		} else {
			if (!statusLine.startsWith("ICY ")) {
				throw new ProtocolException("Unexpected status line: " + statusLine);
			}

			codeStart = 4;
		}

		int codeEnd = codeStart + 3;
		if (statusLine.length() < codeEnd) {
			throw new ProtocolException("Unexpected status line: " + statusLine);
		}

		int code;
		try {
			code = Integer.parseInt(statusLine.substring(codeStart, codeEnd));
		} catch (NumberFormatException e) {
			throw new ProtocolException("Unexpected status line: " + statusLine);
		}

		String message;
		// Any text after the code must begin with a space. The message skips the three code digits
		// and that space, hence codeStart + 4.
		if (statusLine.length() > codeEnd) {
			if (statusLine.charAt(codeEnd) != ' ') {
				throw new ProtocolException("Unexpected status line: " + statusLine);
			}

			message = statusLine.substring(codeStart + 4);
		} else {
			message = "";
		}

		return new TaggedHolder(protocol, code, message);
	}

	/**
	 * Takes its limit from StreamLimits for the given stream and otherwise builds the reader role
	 * like the next constructor.
	 */
	public TaggedHolder(DefiniteLengthInputStream stream) {
		this(stream, StreamLimits.findLimit(stream));
	}

	/**
	 * ASN.1 reader role. value is the length limit passed to readLength and to nested streams, and
	 * extra holds eleven reusable byte[] slots for createPrimitiveObject.
	 */
	public TaggedHolder(LimitedInputStream resources, int bitLength) {
		kind = 7;
		target = resources;
		value = bitLength;
		extra = new byte[11][];
	}

	/**
	 * value stays 0 here. extra comes from b8_2.a with an IndexedCallback that refers back to this
	 * holder.
	 */
	public TaggedHolder(DataProvider provider) {
		kind = 1;
		extra = b8_2.a(150, new IndexedCallback(this, 11));
		target = provider;
	}

	@Override
	public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
		if (stackTrace.length <= this.value) {
			return stackTrace;
		} else {
			StackTraceElement[] trimmed = stackTrace;
			for (StackTraceTrimmer strategy : (StackTraceTrimmer[]) this.target) {
				if (trimmed.length <= this.value) {
					break;
				}

				trimmed = strategy.trim(stackTrace);
			}

			if (trimmed.length > this.value) {
				trimmed = ((com.otaliastudios.opengl.program.b_2) this.extra).b(trimmed);
			}

			return trimmed;
		}
	}

	/**
	 * Offsets are 1-based into the int data array, and each int is narrowed to its low 8 bits.
	 * With offsets {1, 4, 6}, index 0 copies data[0..2] and index 1 copies data[3..4].
	 */
	public final byte[] extractBytes(int index) {
		int blobSize = ((int[]) this.target)[index + 1] - ((int[]) this.target)[index];
		byte[] blob = new byte[blobSize];

		for (int i = 0; i < blobSize; ++i) {
			blob[i] = (byte) ((int[]) this.extra)[((int[]) this.target)[index] - 1 + i];
		}

		return blob;
	}

	@Override
	public final String toString() {
		StringBuilder sb;
		switch (kind) {
			case 4:
				sb = new StringBuilder();
				sb.append((Protocol) this.target == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
				sb.append(' ');
				sb.append(this.value);
				if ((String) extra != null) {
					sb.append(' ');
					sb.append((String) this.extra);
				}

				return sb.toString();
			case 5:
				Class<TaggedHolder> c = TaggedHolder.class;
				sb = new StringBuilder();
				StringHelpers.appendClassName(c, sb, "[count=");
				sb.append(this.value);
				sb.append(", offset=");
				sb.append(Arrays.toString((int[]) this.target));
				sb.append(", data=");
				sb.append(Arrays.toString((int[]) this.extra));
				sb.append("]");
				return sb.toString();
			default:
				return super.toString();
		}
	}

	/**
	 * True only for a selector holder, with no shader, whose list has per-state colors.
	 */
	public final boolean isStateful2() {
		return this.target == null && this.extra != null && ((ColorStateList) this.extra).isStateful();
	}

	/**
	 * Returns true only when the color for stateSet differs from the stored one. States that match
	 * nothing fall back to the list's default color.
	 */
	public final boolean updateState(int[] stateSet) {
		if (isStateful2()) {
			ColorStateList stateList = (ColorStateList) this.extra;
			int newColor = stateList.getColorForState(stateSet, stateList.getDefaultColor());
			if (newColor != this.value) {
				this.value = newColor;
				return true;
			}
		}

		return false;
	}

	/**
	 * Reads one element and returns a parser or object for it, or null at end of stream. The tag
	 * byte follows BER: 0x20 marks constructed, 0x40 application class and 0x80 context-specific,
	 * and a negative length means indefinite form.
	 */
	public final Asn1Encodable readElement() throws IOException {
		InputStream in = (InputStream) this.target;
		int tag = in.read();
		if (tag == -1) {
			return null;
		}

		if (in instanceof IndefiniteLengthInputStream) {
			((IndefiniteLengthInputStream) in).setEndOfContentsCheck(false);
		}

		int tagNo = Asn1Streams.readTagNumber(tag, in);
		boolean isConstructed = (tag & 0x20) != 0;
		int length = Asn1Streams.readLength(this.value, in);
		if (length < 0) {
			if (!isConstructed) {
				throw new IOException("indefinite-length primitive encoding encountered");
			}

			IndefiniteLengthInputStream indefiniteStream = new IndefiniteLengthInputStream(in, this.value);
			TaggedHolder subParser = new TaggedHolder(indefiniteStream, this.value);
			// Application class is tested before context-specific, so a tag with both bits set
			// takes the application branch.
			if ((tag & 0x40) != 0) {
				return new BerApplicationSpecificParser(tagNo, subParser);
			}
			if ((tag & 0x80) != 0) {
				return new BerTaggedObjectParser(true, tagNo, subParser);
			}

			// Universal tags 4, 8, 16 and 17 are OCTET STRING, EXTERNAL, SEQUENCE and SET; any
			// other constructed indefinite-length tag is rejected.
			switch (tagNo) {
				case 4:
					return new OctetStringParser(subParser, 0);
				case 8:
					return new ExternalParser(subParser);
				case 16:
					return new SequenceParser(0, subParser);
				case 17:
					return new SetParser(0, subParser);
				default:
					throw new ASN1Exception("unknown BER object encountered: 0x" + Integer.toHexString(tagNo));
			}
		}

		// For a definite length, the element's content is fenced by a DefiniteLengthInputStream,
		// and child parsers get their own holder over that stream.
		DefiniteLengthInputStream definiteStream = new DefiniteLengthInputStream(in, length);
		if ((tag & 0x40) != 0) {
			return new DerApplicationSpecific(isConstructed, tagNo, definiteStream.toByteArray());
		}
		if ((tag & 0x80) != 0) {
			return new BerTaggedObjectParser(isConstructed, tagNo, new TaggedHolder(definiteStream));
		}

		if (isConstructed) {
			switch (tagNo) {
				case 4:
					return new OctetStringParser(new TaggedHolder(definiteStream), 0);
				case 8:
					return new ExternalParser(new TaggedHolder(definiteStream));
				case 16:
					return new SequenceParser(1, new TaggedHolder(definiteStream));
				case 17:
					return new SetParser(1, new TaggedHolder(definiteStream));
				default:
					throw new IOException(StringFormats.join("unknown tag ", tagNo, " encountered"));
			}
		}

		// Primitive OCTET STRING content stays streamed, while other primitives are built at once.
		// An IllegalArgumentException during decoding is reported as a corrupted stream.
		if (tagNo != 4) {
			try {
				return Asn1Streams.createPrimitiveObject(tagNo, definiteStream, (byte[][]) this.extra);
			} catch (IllegalArgumentException e) {
				throw new ASN1Exception("corrupted stream detected", e);
			}
		}

		return new OctetStringParser(definiteStream, 1);
	}

	/**
	 * Implicit tagging needs target to be a DefiniteLengthInputStream and keeps the raw content as
	 * an octet string. Explicit tagging reads all children: exactly one child becomes an
	 * explicitly tagged object, and otherwise the children are wrapped in a sequence, the shared
	 * empty one for zero. BER types are used for indefinite-length streams and DER types
	 * otherwise.
	 */
	public final TaggedObject readTagged(int tagNo, boolean isExplicit) throws IOException {
		if (!isExplicit) {
			InputStream stream = (InputStream) this.target;
			byte[] bytes = ((DefiniteLengthInputStream) stream).toByteArray();
			return new DerTaggedObject(false, tagNo, new DerOctetString(bytes));
		} else {
			io.reactivex.internal.functions.a_2 vector = this.readAll();
			if (this.target instanceof IndefiniteLengthInputStream) {
				if (vector.d() == 1) {
					return new BerTaggedObject(true, tagNo, vector.c(0));
				}
				BerSequence sequence = vector.d() < 1 ? BerFactory.EMPTY_SEQUENCE : new BerSequence(vector);
				return new BerTaggedObject(false, tagNo, sequence);
			} else {
				if (vector.d() == 1) {
					return new DerTaggedObject(true, tagNo, vector.c(0));
				}
				Sequence sequence = vector.d() < 1 ? DerFactory.EMPTY_SEQUENCE : new DerVectorSequence(vector);
				return new DerTaggedObject(false, tagNo, sequence);
			}
		}
	}

	/**
	 * Drains the stream through readElement. Lazy parsers are fully loaded and other elements are
	 * converted to primitives before being added.
	 */
	public final io.reactivex.internal.functions.a_2 readAll() throws IOException {
		io.reactivex.internal.functions.a_2 v = new io.reactivex.internal.functions.a_2();

		Asn1Encodable obj;
		while ((obj = this.readElement()) != null) {
			if (obj instanceof LoadableParser) {
				v.b(((LoadableParser) obj).getLoadedObject());
			} else {
				v.b(obj.toAsn1Primitive());
			}
		}

		return v;
	}

	/**
	 * Type 0 encodes the event as UTF-8 text; any other value encodes it as binary through the
	 * registered e7_2 object encoder. The LogConfig flags are set, and a new p8_2 over the
	 * LogConfig is stored on target, before the event is built from target.
	 */
	public final byte[] encodeLogBytes(int type) {
		((LogConfig) this.extra).encodeAsText = type == 0;
		((LogConfig) this.extra).optionalFlag = false;
		((x_2) this.target).b = new p8_2((LogConfig) this.extra);
		try {
			r9_2.m();

			retrofit2.a_2 b = retrofit2.a_2.v;

			e7_2 event;

			if (type == 0) {
				event = new e7_2((x_2) this.target);

				TextEncoderBuilder builder = new TextEncoderBuilder();
				b.c(builder);
				builder.configured = true;
				return new com.google.mlkit.common.sdkinternal.b_2(builder, 25).p(event).getBytes("utf-8");
			}
			else {
				event = new e7_2((x_2) this.target);
				o0_2 config = new o0_2();
				b.c(config);

				// Copies of the configured encoder maps feed the m0_2 context. An encoder for e7_2
				// must be registered, or EncodingException is thrown.
				HashMap objectEncoders = new HashMap<>(config.a);
				HashMap valueEncoders = new HashMap<>(config.b);
				n0_2 fallbackEncoder = config.c;
				ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
				// An IOException during encoding is swallowed, so the bytes written so far,
				// possibly none, are returned.
				try {
					m0_2 context = new m0_2(byteStream, objectEncoders, valueEncoders, fallbackEncoder);
					Encoder encoder = (ObjectEncoder) objectEncoders.get(e7_2.class);
					if (encoder == null) {
						throw new EncodingException("No encoder for " + e7_2.class);
					} else {
						encoder.encode(event, context);
					}
				} catch (IOException ignored) {
				}

				return byteStream.toByteArray();
			}
		} catch (UnsupportedEncodingException e) {
			// Rethrows the checked encoding failure from getBytes as an unchecked exception.
			throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
		}
	}

	/**
	 * Trimmer role with a fixed limit of 1024 frames. extra is the fallback applied when no
	 * strategy gets the trace under that limit.
	 */
	public TaggedHolder(StackTraceTrimmer[] strategies) {
		this.kind = 3;
		this.value = 1024;
		this.target = strategies;
		this.extra = new com.otaliastudios.opengl.program.b_2(1024, 2);
	}

	/**
	 * Status-line role, filled by parseStatusLine, whose message is empty but never null when no
	 * text follows the code.
	 */
	public TaggedHolder(Protocol protocol, int code, String message) {
		kind = 4;
		this.target = protocol;
		this.value = code;
		this.extra = message;
	}
}
