package androidx.emoji2.text;

/** Minified name of emoji2's font-provider helper from API 28 on. */
public class d_2 extends c_2 {
}
