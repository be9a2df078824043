/*
 * Abstract type extending y7_2; the registry maps the name Adobe.PubSec to it.
 */
package app.pdf.security;

import com.google.android.gms.internal.mlkit_vision_barcode.y7_2;

public abstract class PubSecHandler extends y7_2 {
}
