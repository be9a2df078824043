/*
 * Abstract key type extending u7_2; the registry pairs it with StandardHandler.
 */
package app.pdf.security;

import com.google.android.gms.internal.mlkit_vision_common.u7_2;

public abstract class StandardKey extends u7_2
{
}
