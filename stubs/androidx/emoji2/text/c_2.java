package androidx.emoji2.text;

/** Minified name of emoji2's font-provider helper before API 28 (reads signatures through u5.e_2). */
public class c_2 extends u5.e_2 {
}
