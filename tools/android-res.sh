#!/usr/bin/env bash
# Puts the classes of the AAR dependencies on the class paths (test-scope ones on the test class
# path) and makes R, the libraries' R classes and the resource apk with Debian's aapt, then tells
# Robolectric where the manifest and the resource apk are.
# Usage: android-res.sh TARGET_DIR FRAMEWORK_RES_APK (run from the project's root)
set -euo pipefail
target=$1
frameworkRes=$2
unpacked=$target/aar/unpacked
rm -rf "$unpacked"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
resDirs=()
packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    [ -d "$dir" ] && continue
    unzip -qo "$aar" -d "$dir"
    classes=$target/classes
    [[ $aar == "$target/aar/test/"* ]] && classes=$target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [[ $classes == "$target/test-classes" ]] && continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [[ " ${packages[*]} " == *" $package "* ]] || packages+=("$package")
    # The old support libraries' resources clash with androidx.core's; their R classes are still made.
    if [ -d "$dir/res" ] && [[ $name != support-* ]]; then
        # aapt 1 reads <item type="id"/>, not the newer <id/> form.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        resDirs+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$frameworkRes" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" -S src/main/res "${resDirs[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.norrilix.rendomvideochat
PROPERTIES
