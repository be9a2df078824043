package h7;

/** Minified name of an In-App Messaging timer callback (not served) as merged code implements it: f is onFinish. */
public interface i_2 {
    void f();
}
