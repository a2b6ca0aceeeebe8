#!/usr/bin/env bash
# Compiles the app's resources plus those of every AAR with Debian's aapt (aapt1) against the API 29
# framework-res.apk. Run from the generate-sources phase, after src/build/aars.groovy has unpacked
# the AARs and written target/aar/res-dirs.txt and target/aar/r-packages.txt.
#   $1 = project base dir, $2 = build dir (target), $3 = app package (for the log only)
# Outputs: $2/generated-sources/r/**/R.java (the app's package and every library package of
#          r-packages.txt) and $2/resources.ap_ (resources.arsc, binary manifest, res/, assets/),
#          which Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
base=$1
target=$2
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"

args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$base/src/main/AndroidManifest.xml"
      -I "$framework"
      -J "$gen"
      -F "$target/resources.ap_")
# the app's own res/ first, so that it overrides any library resource of the same name
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
# library res folders in Maven's dependency order: the first folder that defines a resource wins,
# and --auto-add-overlay adds the resources found only in later folders
while IFS= read -r d; do [ -n "$d" ] && args+=(-S "$d"); done < "$target/aar/res-dirs.txt"
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
pkgs=$(grep -v '^$' "$target/aar/r-packages.txt" | paste -sd: -)
[ -n "$pkgs" ] && args+=(--extra-packages "$pkgs")

aapt "${args[@]}"
# aapt's R.java carries megabytes of javadoc per package; dropping the comments speeds up javac
find "$gen" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
# androidx.core's android:lStar (API 31) was dropped from its res for this aapt; its
# ColorStateListInflaterCompat still reads the field, which takes the index of app:lStar
perl -pi -e 's/(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)/$1 public static final int ColorStateListItem_android_lStar=$3;/' \
    "$gen/androidx/core/R.java"
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files for $3; $(stat -c %s "$target/resources.ap_") bytes in resources.ap_"
