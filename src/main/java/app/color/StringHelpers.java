/*
 * Static helpers: string assembly with StringBuilder or concatenation, small int and float
 * arithmetic, argument checks that throw ClassCastException for any non-null value, and routines
 * that pass an EncoderSource's barcode or common encoder to a j3_2 writer through y and then call
 * l. No method keeps state, so calls can come in any order. The class is abstract, so it is never
 * instantiated directly.
 */
package app.color;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.bravenex.branevel.redux.AppStore;
import com.bravenex.branevel.redux.BackAction;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

import common.EncoderSource;
import encoders.Descriptor;

public abstract class StringHelpers {
	/**
	 * Passes the barcode-side encoder to the writer, then calls l and drops whatever l returns.
	 */
	public static void writeRAndFlush(EncoderSource r, j3_2 writer) {
		writer.y(r.toBarcodeEncoder());
		writer.l();
	}

	public static int sumInts(int a, int b, int c, int d) {
		return a + b + c + d;
	}

	/**
	 * len only sets the builder's starting capacity and never limits the result, so len=2, base
	 * "id", ub=42 still gives "id42".
	 */
	public static String concatWithInt(int len, String base, int ub) {
		return new StringBuilder(len).append(base).append(ub).toString();
	}

	public static String concatStrings(String a, String b) {
		return a + b;
	}

	public static String appendThree(StringBuilder b, String first, String second, String third) {
		b.append(first);
		b.append(second);
		b.append(third);
		return b.toString();
	}

	/**
	 * The sum and the product use int arithmetic, so they wrap silently on overflow instead of
	 * throwing.
	 */
	public static int hashScaled(String s, int base, int factor) {
		return (s.hashCode() + base) * factor;
	}

	public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
		return new StringBuilder(prefix).append(value).append(suffix);
	}

	/**
	 * Computes (a - t) * c + b, so a=5, t=1, c=2, b=3 gives 4 * 2 + 3 = 11.
	 */
	public static float lerp(float a, float t, float c, float b) {
		return (a - t) * c + b;
	}

	/**
	 * The fragment is appended through its toString, and a null fragment adds the text "null".
	 */
	public static String concatFragment(String queueName, Fragment fetch, String secKey) {
		return new StringBuilder(queueName).append(fetch).append(secKey).toString();
	}

	/**
	 * Returns normally only for null; any other argument throws ClassCastException. The three
	 * typed variants below behave the same way.
	 */
	public static void checkNull(Object a) {
		if (a != null) {
			throw new ClassCastException();
		}
	}

	public static void checkO4Null(o4_2 a) {
		if (a != null) {
			throw new ClassCastException();
		}
	}

	public static String concatUri(String prefix, Uri uri) {
		return new StringBuilder(prefix).append(uri).toString();
	}

	/**
	 * The client receives, through its b method, a new y0_2 that holds the client itself together
	 * with all four arguments.
	 */
	public static void usersLiveData(e1_2 client, String origin, String name, Bundle params, boolean flag) {
		client.b(new y0_2(client, origin, name, params, flag));
	}

	/**
	 * Makes the same writes as writeRAndFlush, but the returned value comes from
	 * Descriptor.of(seed), not from the writer.
	 */
	public static j3_2 writeRAndLookup(EncoderSource r, j3_2 writer, String seed) {
		writer.y(r.toBarcodeEncoder());
		writer.l();
		return Descriptor.of(seed);
	}

	public static void appendClassName(Class type, StringBuilder sb, String keyName) {
		sb.append(type.getName());
		sb.append(keyName);
	}

	public static String appendTwo(StringBuilder b, String first, String second) {
		b.append(first);
		b.append(second);
		return b.toString();
	}

	public static String appendAndBuild(StringBuilder b, Object value, String suffix) {
		b.append(value);
		b.append(suffix);
		return b.toString();
	}

	public static StringBuilder newBuilderTwo(String first, String second) {
		return new StringBuilder().append(first).append(second);
	}

	/**
	 * Uses the common encoder rather than the barcode one; otherwise it matches writeRAndFlush.
	 */
	public static void writeStateAndFlush(EncoderSource state, j3_2 writer) {
		writer.y(state.toCommonEncoder());
		writer.l();
	}

	public static String concatMixed(String prefix, int first, String secure, int retries) {
		return new StringBuilder(prefix).append(first).append(secure).append(retries).toString();
	}

	/**
	 * Multiplication runs before the integer division, which truncates toward zero: 7, 3, 2, 1
	 * gives 21 / 2 + 1 = 11. A c of zero throws ArithmeticException.
	 */
	public static int scaleDiv(int a, int b, int c, int d) {
		return a * b / c + d;
	}

	public static j3_2 writeSAndLookup(EncoderSource s, j3_2 writer, String seed) {
		writer.y(s.toCommonEncoder());
		writer.l();
		return Descriptor.of(seed);
	}

	/**
	 * Unlike writeRAndFlush, this hands the result of l back to the caller.
	 */
	public static Descriptor writeRAndFlushResult(EncoderSource r, j3_2 writer) {
		writer.y(r.toBarcodeEncoder());
		return writer.l();
	}

	public static void checkG1Null(g1_2 a) {
		if (a != null) {
			throw new ClassCastException();
		}
	}

	public static Descriptor writeSAndFlushResult(EncoderSource s, j3_2 writer) {
		writer.y(s.toCommonEncoder());
		return writer.l();
	}

	public static StringBuilder newBuilderThree(String first, String secure, String retries) {
		return new StringBuilder(first).append(secure).append(retries);
	}

	/**
	 * Dispatches a new BackAction on every call.
	 */
	public static void dispatchInitialAction(AppStore a) {
		a.dispatch(new BackAction());
	}

	public static void checkParcelableNull(Parcelable a) {
		if (a != null) {
			throw new ClassCastException();
		}
	}
}
