package com.bravenex.branevel.fragment.logs;

import com.bravenex.branevel.redux.LogAction;

import java.util.List;

/**
 * Like FunctionWrapper, but source is held as Object. For a, source must be a tb.b_2, or the cast
 * fails before anything is invoked.
 */
public final class MappingWrapper implements gb.e_2, e1.j_2 {

    // Selects the call site, and with it the result type of the wrapped function
    public final int kind;
    public final Object source;

    public MappingWrapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a(Object p0) {
        // kind only picks the result cast. Any kind outside 0 to 9 reaches default and is cast to
        // io.reactivex.ObservableSource, exactly as kinds 8 and 9 are.
        switch (this.kind) {
            default:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (io.reactivex.ObservableSource) ((tb.b_2) this.source).invoke(p0);
            case 9:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (io.reactivex.ObservableSource) ((tb.b_2) this.source).invoke(p0);
            case 8:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (io.reactivex.ObservableSource) ((tb.b_2) this.source).invoke(p0);
            case 7:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (Boolean) ((tb.b_2) this.source).invoke(p0);
            case 6:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (LogState) ((tb.b_2) this.source).invoke(p0);
            case 5:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (Boolean) ((tb.b_2) this.source).invoke(p0);
            case 4:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (LogState) ((tb.b_2) this.source).invoke(p0);
            case 3:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (List) ((tb.b_2) this.source).invoke(p0);
            case 2:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (Boolean) ((tb.b_2) this.source).invoke(p0);
            case 1:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (LogState) ((tb.b_2) this.source).invoke(p0);
            case 0:
                b5.j_2.m((tb.b_2) this.source, "$tmp0");
                return (LogAction) ((tb.b_2) this.source).invoke(p0);
        }
    }
}
