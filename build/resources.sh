#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, resources for
# aapt), then makes R.java for the app, its extra R packages and each library (in
# target/generated-sources/r), and the resource APK that Robolectric loads (target/resources.ap_).
# Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGES="com.belravel.nba.mobileapp:com.idnoodle.android.riderapp:com.ticketmaster.pres.sdk.v1"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/aar-res"
res_args=()
extra="$APP_PACKAGES"
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*'; done
    # Debian's aapt v1 rejects <id name=…/> and a format on android: attrs in these values files.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra="$extra:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
