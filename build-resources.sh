#!/usr/bin/env bash
# Explodes the AndroidX .aar files that Maven copied to target/aar, compiles src/main/res with them
# through Debian's aapt into R classes and target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/tmp $t/aapt
res=() packages=()
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  dir=$t/aapt/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  out=$t/classes; case "$aar" in $t/aar/test/*) out=$t/test-classes;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'; done
  [ "$out" = $t/classes ] || continue
  # aapt v1 does not know aapt2's short form of an id declaration.
  [ -f "$dir/res/values/values.xml" ] && sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' "$dir/res/values/values.xml"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
framework=/usr/share/android-framework-res/framework-res.apk
aapt package -f -x -M stubs/lstar/AndroidManifest.xml -S stubs/lstar/res -I $framework -F $t/aapt/lstar-stub.apk > $t/aapt/lstar.log
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $framework -I $t/aapt/lstar-stub.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_ > $t/aapt/aapt.log 2>&1 || { cat $t/aapt/aapt.log; exit 1; }
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.beaconburst.voice
PROPS
