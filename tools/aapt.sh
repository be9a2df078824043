#!/usr/bin/env bash
# Puts the AARs on the class path and makes R with Debian's aapt (v1).
# usage: aapt.sh PROJECT_DIR TARGET_DIR FRAMEWORK_RES_APK
# - unpacks each AAR listed in TARGET/aars.txt to TARGET/aar/<name>, its classes.jar and libs/*.jar
#   into TARGET/classes, and rewrites its res/ with resfix.py;
# - stages src/main/res (rewritten the same way), links it with the AARs' res against the
#   framework, writing R.java for the app and every AAR package, and TARGET/resources.ap_
#   (resources and assets);
# - tells Robolectric where the manifest and the resources are.
set -euo pipefail
project=$1 target=$2 framework=$3
command -v aapt >/dev/null || { echo "aapt.sh: aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "aapt.sh: $framework is missing: apt-get install -y android-framework-res" >&2; exit 1; }

tools=$project/tools
# the built sources are staged afresh after this script (pom.xml), and Kotlin and the tests are
# compiled afresh, so no class of a file left out or gone stays in
rm -rf "$target/staged-src" "$target/staged-stubs" "$target/kotlin-classes" "$target/kotlin-test-classes" "$target/test-classes"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
attrs=$target/framework-attrs.txt
[ -s "$attrs" ] || aapt dump resources "$framework" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' > "$attrs"
compat=$target/res-compat/values/zz_compat_attrs.xml

res_dirs=() packages=() fresh=()
IFS=: read -r -a aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$target/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    [ -d "$dir/res" ] && fresh+=("$dir/res")
  fi
  if [ -d "$dir/res" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# kotlinc 1.7 cannot read the module file of a library built with Kotlin 2 (room-rxjava2 2.8); its classes need none
for m in "$target"/classes/META-INF/*.kotlin_module; do [ "$(od -An -tu1 -j7 -N1 "$m" | tr -d ' ')" -ge 2 ] && rm -f "$m"; done

rm -rf "$target/res-staged"
cp -r "$project/src/main/res" "$target/res-staged"
python3 "$tools/resfix.py" "$attrs" "$compat" "$target/res-staged" "${fresh[@]}"

assets=()
[ -d "$project/src/main/assets" ] && assets=(-A "$project/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$project/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$target/res-staged" "${res_dirs[@]}" -S "$target/res-compat" "${assets[@]}" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
EOF
