#!/usr/bin/env bash
# Resource step of the build (Maven runs it in generate-sources): unpacks the AARs that Maven
# copied to target/aar, puts their classes in target/classes, compiles src/main/res with their
# resources through Debian's aapt into target/res.apk, writes the libraries' R classes, and tells
# Robolectric where the manifest and the resource apk are.
set -e
cd target
res=() pkgs=()
for aar in aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -q "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d classes
    if [ -d "$d/res" ]; then
        # aapt 1 reads an id only in its long form
        find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
rm -rf generated-sources/r && mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The app's own R is src/main/java/com/example/itpark/R.java
rm generated-sources/r/com/example/itpark/R.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$(realpath ../src/main/AndroidManifest.xml)" \
    "$(realpath res.apk)" > test-classes/com/android/tools/test_config.properties
