#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes), links the app's and the AARs' resources with
# Debian's aapt into R sources and target/resources.ap_, and writes the file Robolectric reads.
set -e
T=$1 GEN=$2
mkdir -p "$T/classes/com/android/tools" "$T/unpacked" "$GEN"
RES=() PKGS=""
for a in "$T"/aars/*.aar; do
  d=$T/unpacked/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    RES+=(-S "$d/res")
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -J "$GEN" -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  --extra-packages "${PKGS#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -A src/main/assets -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.obnevio.survey.solution\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/classes/com/android/tools/test_config.properties"
