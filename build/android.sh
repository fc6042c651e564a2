#!/bin/bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class paths and
# compiles the app's and the AARs' resources with Debian's aapt into R.java and resources.ap_.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res
for aar in $(find $T/aars -name '*.aar' | sort); do
  dir=${aar%.aar}; rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  case "$aar" in */androidx/test/*|*/ui-test*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -d "$out"
    # service files of one name in several AARs are joined, not overwritten
    for s in $(unzip -Z1 "$jar" 'META-INF/services/*' 2>/dev/null | grep -v '/$' || true); do
      mkdir -p "$T/services/$out/$(dirname "$s")"; unzip -p "$jar" "$s" >> "$T/services/$out/$s"; echo >> "$T/services/$out/$s"
    done
  done
done
[ -d $T/services ] && cp -r $T/services/$T/. $T/ && rm -rf $T/services
rm -rf $T/classes/module-info.class $T/test-classes/module-info.class $T/classes/META-INF/versions $T/test-classes/META-INF/versions
args=(); pkgs=()
for dir in $(find $T/aars -name AndroidManifest.xml -printf '%h\n' | sort); do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # Material Components' values use <macro>, which aapt 1 can't read: only its classes are used
  [ "$pkg" = com.google.android.material ] && continue
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ]; then
    copy=$T/aar-res/$pkg; rm -rf "$copy"; cp -r "$dir/res" "$copy"
    # aapt 1 knows neither <id name="x"/> in values nor android:lStar
    find "$copy" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    find "$copy" -name '*.xml' -exec sed -i -E 's# android:lStar="[^"]*"##g' {} +
    args+=(-S "$copy")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.qiditech.maker
PROPS
