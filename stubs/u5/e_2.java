package u5;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Minified name of emoji2's package-manager helper as merged code calls it: v gives a package's signatures. */
public class e_2 {
    public Signature[] v(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
