#!/bin/bash
# Called by Maven (generate-sources): puts every unpacked AAR's classes into target/classes and
# links the app's and the AARs' resources with Debian's aapt into target/resources.ap_, writing R
# for the app and for each library package, and the config that Robolectric reads.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
for file in $T/aar/*.aar; do
    aar=$T/aar/$(basename "$file" .aar)/
    if [ ! -d "$aar" ]; then
        unzip -qo "$file" -d "$aar"
        # aapt 10 reads an id only in its older form, <item type="id" .../>
        [ -d "$aar"res ] && find "$aar"res -name '*.xml' -path '*/values*' \
            -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
    fi
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    [ -d "$aar"res ] && res+=(-S "$aar"res)
    pkg=$(grep -o 'package="[^"]*"' "$aar"AndroidManifest.xml | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets -I $FRAMEWORK \
    --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.jalvevel.kxqimings
PROPS
