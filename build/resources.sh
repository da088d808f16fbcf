#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied into target/aar:
# unpacks them, puts each AAR's classes into target/classes (androidx.test's into target/test-config),
# makes R and resources.ap_ with Debian's aapt, and writes the test_config.properties through which
# Robolectric finds them.
set -euo pipefail
root=$(pwd)
out=$root/target
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-config/com/android/tools"

res_args=()
for file in "$out"/aar/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d "$out/classes"; fi
    if [ -d "$aar/res" ]; then res_args+=(-S "$aar/res"); fi
done

# Robolectric's own AARs (androidx.test): their classes go on the test class path only
for file in "$out"/test-aar/*.aar; do
    unzip -qo "$file" classes.jar -d "${file%.aar}"
    unzip -qo "${file%.aar}/classes.jar" -d "$out/test-config"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/resources.ap_" \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.cardview:android.support.v7.recyclerview:android.support.compat:android.support.coordinatorlayout:android.support.transition:com.google.android.gms.common

mkdir -p "$out/assets"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.Daldavia
PROPS
