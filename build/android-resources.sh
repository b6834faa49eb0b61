#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build without Gradle or the Android SDK.
# Run by exec-maven-plugin in the generate-sources phase, after maven-dependency-plugin has
# copied every AAR dependency (transitive ones too) to target/aar/<scope>/*.aar.
#  1. unzips each AAR to target/aar/<scope>/<name>/ and its classes.jar (and libs/*.jar) into
#     target/classes (compile/runtime scope) or target/test-classes (test scope): that puts them
#     on Maven's compile, test and exec class paths;
#  2. compiles src/main/res and every AAR's res/ with Debian's aapt2 and links them against
#     Debian's framework-res.apk (Android 10) plus a small "android" shim apk for newer framework
#     resources the AARs use (e.g. android:attr/lStar, API 31), with their real ids read from
#     android-all's android.R;
#     Ids the code holds as numbers are pinned by build/stable-ids.txt (aapt2 --stable-ids); the
#     build fails when one of them does not land in R.txt as given;
#  3. writes the app's R.java, and for each AAR package an R.java holding that AAR's own symbols
#     (its R.txt) with the app's final ids, to target/generated-sources/aapt, and the binary
#     resources APK target/app-resources.ap_ that Robolectric loads
#     (android_resource_apk in com/android/tools/test_config.properties).
# Usage: android-resources.sh BASEDIR TARGET_DIR ANDROID_ALL_JAR [EXTRA_R_PACKAGES]
#   EXTRA_R_PACKAGES: colon-separated packages that get a copy of the app's whole R class
#   (for code that imports R from more than one package); may be empty.
set -euo pipefail
basedir=${1:?basedir}
target=${2:?target dir}
android_all=${3:?path of the android-all jar}
manifest="$basedir/src/main/AndroidManifest.xml"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
extra_r=${4:-}
stable_ids="$basedir/build/stable-ids.txt"
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

work="$target/aapt"
gen="$target/generated-sources/aapt"
rm -rf "$work" "$gen"; mkdir -p "$work/flat" "$gen"

unjar() { # unjar JAR DEST: all entries but the jar's own manifest
  mkdir -p "$2"; unzip -qo "$1" -d "$2"; rm -f "$2/META-INF/MANIFEST.MF"
}

# --- 1. AARs: classes onto the class path, res compiled -----------------------------------
overlays=()      # aapt2 -R: the last definition of a resource wins, so the app's res go last
assets=()
declare -A rtxt  # AAR package -> its R.txt file(s)
n=0
for scope in compile runtime test; do
  dest="$target/classes"; [ "$scope" = test ] && dest="$target/test-classes"
  for file in "$target/aar/$scope"/*.aar; do
    [ -f "$file" ] || continue
    aar=${file%.aar}
    rm -rf "$aar"; unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unjar "$aar/classes.jar" "$dest"
    for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unjar "$jar" "$dest"; done
    if [ -d "$aar/res" ]; then
      n=$((n + 1)); flat="$work/flat/$(printf %03d $n)-$(basename "$aar").zip"
      aapt2 compile --dir "$aar/res" -o "$flat"
      overlays+=(-R "$flat")
    fi
    [ -d "$aar/assets" ] && assets+=(-A "$aar/assets")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" 2>/dev/null | head -1)
    [ -n "$pkg" ] && [ -s "$aar/R.txt" ] && rtxt[$pkg]+="$aar/R.txt"$'\n'
  done
done
aapt2 compile --dir "$basedir/src/main/res" -o "$work/flat/app.zip"
overlays+=(-R "$work/flat/app.zip")
[ -d "$basedir/src/main/assets" ] && assets=(-A "$basedir/src/main/assets" "${assets[@]}")

# --- 2. shim for framework resources newer than framework-res.apk (Android 10) -------------
aapt2 dump resources "$framework" 2>/dev/null \
  | sed -n 's/^ *resource 0x[0-9a-f]* \([a-z]*\/[^ ]*\).*/\1/p' | sort -u > "$work/framework-names.txt"
# what the app and the AARs name: @android:type/name, ?android:attr/name, ?android:name,
# name="android:name" (style items, styleable attrs) and android:name="..." (XML attributes)
grep -rhoE '(@|\?|name=")android:[a-z]*/?[A-Za-z0-9_.]+|[[:space:]]android:[A-Za-z0-9_]+=' \
    "$basedir/src/main/res" "$target"/aar/*/*/res 2>/dev/null \
  | sed -E 's/^[[:space:]]//; s/=$//; s/^(@|\?|name=")//; s/^android://; /\//!s/^/attr\//' \
  | sort -u > "$work/used-names.txt"
comm -23 "$work/used-names.txt" "$work/framework-names.txt" > "$work/missing-names.txt" || true
shim=()
if [ -s "$work/missing-names.txt" ]; then
  mkdir -p "$work/shim/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$work/shim/AndroidManifest.xml"
  {
    echo '<resources>'
    for type in $(cut -d/ -f1 "$work/missing-names.txt" | sort -u); do
      javap -cp "$android_all" -constants "android.R\$$type" > "$work/android-R-$type.txt"
      for name in $(sed -n "s|^$type/||p" "$work/missing-names.txt"); do
        id=$(sed -n "s/.* int ${name//./_} = \(-\{0,1\}[0-9]*\);/\1/p" "$work/android-R-$type.txt")
        # a name found only in an XML comment (e.g. material's "android:fitSystemWindows") is skipped
        [ -n "$id" ] || { echo "aapt2 shim: android:$type/$name is not in android-all's android.R, skipped" >&2; continue; }
        if [ "$type" = attr ]; then echo "  <attr name=\"$name\"/>"
        else echo "  <item type=\"$type\" name=\"$name\"/>"; fi
        printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
      done
    done
    echo '</resources>'
  } > "$work/shim/res/values/shim.xml"
  aapt2 compile --dir "$work/shim/res" -o "$work/shim/shim.zip"
  aapt2 link -x -o "$work/shim/android-shim.apk" --manifest "$work/shim/AndroidManifest.xml" \
    "$work/shim/shim.zip"
  shim=(-I "$work/shim/android-shim.apk")
  echo "aapt2: framework resources from a shim: $(paste -sd' ' "$work/missing-names.txt")"
fi

# --- 3. link: binary resources APK, the app's R.java and R.txt ------------------------------
aapt2 link -o "$target/app-resources.ap_" --manifest "$manifest" \
  -I "$framework" "${shim[@]}" --auto-add-overlay "${overlays[@]}" "${assets[@]}" \
  --custom-package "$app_pkg" ${extra_r:+--extra-packages "$extra_r"} \
  --stable-ids "$stable_ids" --java "$gen" --output-text-symbols "$work/R.txt"

# aapt2 ignores a pinned name that no resource defines: every pin must be in R.txt as given
sed -n 's/^[^:]*:\([a-z]*\)\/\([^ ]*\) = \(0x[0-9a-f]*\).*/\1 \2 \3/p' "$stable_ids" | while read -r type name id; do
  grep -qx "int $type ${name//./_} $id" "$work/R.txt" \
    || { echo "pinned $type/$name = $id is not in R.txt: $(grep " $type ${name//./_} " "$work/R.txt")" >&2; exit 1; }
done
# each AAR's own R class: the names from its R.txt, the values from the app's R.txt
for pkg in "${!rtxt[@]}"; do
  [[ ":$app_pkg:$extra_r:" == *":$pkg:"* ]] && continue
  mapfile -t txts < <(printf %s "${rtxt[$pkg]}")
  out="$gen/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
    { k = $2 " " $3; if (!(k in v) || seen[k]++) next
      if (!($2 in body)) order[++ntypes] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v[k] ";\n" }
    END { print "/* generated by build/android-resources.sh from the AAR'"'"'s R.txt */"
          print "package " pkg ";\n\npublic final class R {\n  private R() {}"
          for (i = 1; i <= ntypes; i++) {
            t = order[i]; print "  public static final class " t " {\n    private " t "() {}"
            printf "%s", body[t]; print "  }" }
          print "}" }' "$work/R.txt" "${txts[@]}" > "$out"
done
echo "aapt2: R.java for $app_pkg${extra_r:+ (also in ${extra_r//:/, })} and ${#rtxt[@]} AAR packages; $target/app-resources.ap_"
