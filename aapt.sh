#!/bin/sh
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aar/.
# 0. unpacks each AAR to target/aar/<artifactId>-<version>/ (plexus-archiver has no 'aar' unarchiver);
# 1. merges each AAR's classes.jar (+ libs/*.jar) into target/classes so javac and surefire see them;
# 2. runs aapt once over the app res + every AAR res: R.java for the app and every library package, same ids;
# 3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
set -eu
T=$PWD/target
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
RES="-S src/main/res"; PKGS=""
for a in "$T"/aar/*.aar; do
  d=${a%.aar}/; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
  done
  if [ -n "$(ls -A "$d"res 2>/dev/null)" ]; then
    RES="$RES -S ${d}res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  ${PKGS:+--extra-packages "${PKGS#:}"}
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
P
