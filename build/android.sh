#!/usr/bin/env bash
# Generates R and packs the app's resources with Debian's aapt, puts the classes of each AAR on the
# class path, and tells Robolectric where the packed manifest, resources and assets are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F $t/app.ap_
unpack() { for aar in "$1"/*.aar; do unzip -qo "$aar" classes.jar -d $t/aar && unzip -qo $t/aar/classes.jar -d "$2"; done; }
unpack $t/aars/main $t/classes
unpack $t/aars/test $t/test-classes
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=com.dorbetor.app
PROPS
