#!/usr/bin/env bash
# Android build steps Maven has no plugin for: puts each AAR's classes on the class paths and
# makes R and the resource APK with Debian's aapt (v1), then tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_dirs=() packages=()
for aar in "$T"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  out="$T/classes"
  [ -e "$T/aar/main/$name.aar" ] || out="$T/test-classes"
  x="$T/aar/x/$name"
  mkdir -p "$x"
  unzip -qo "$aar" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = "$T/classes" ] && [ -n "$(find "$x/res" -type f 2>/dev/null | head -1)" ]; then
    # aapt v1 knows neither <id name=".."/> nor android:lStar (API 31; the framework here is 29).
    find "$x/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' -e '/name="android:lStar"/d' {} +
    res_dirs+=(-S "$x/res")
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "fr.lannevo.core:fr.lannevo.ui_utils:${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_dirs[@]}" -I "$FRAMEWORK" -F "$T/resources.ap_" --extra-packages "$extra"

# androidx.core reads ColorStateListItem_android_lStar: alias it to the app lStar attr's index.
sed -i -E 's#(public static final int ColorStateListItem_lStar=([0-9]+);)#\1\n        public static final int ColorStateListItem_android_lStar=\2;#' \
  "$T/generated-sources/r/androidx/core/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=fr.lannevo.fuji_recipes
EOF
