#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that Maven resolved (their classes into
# target/classes, the test-only ones into target/test-classes), compiles the app's resources with
# Debian's aapt into R.java and target/resources.ap_, and writes the test_config.properties through
# which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aars"
mkdir -p "$t/aars" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
packages=()
unpack() { # $1: a file of AAR paths, as dependency:build-classpath writes it; $2: where their classes go
    for aar in $(tr ':' ' ' < "$1"); do
        d=$t/aars/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
        done
        [ "$2" = "$t/classes" ] || continue
        if [ -d "$d/res" ]; then
            # aapt 1 rejects some resources as they are shipped
            find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's/<id name="([^"]*)"( *\/>|><\/id>)/<item type="id" name="\1"\/>/g' \
                -e 's/(<attr) format="[^"]*" (name="android:)/\1 \2/g' {} +
            find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
            res+=(-S "$d/res")
        fi
        if [ -s "$d/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
        fi
    done
}
unpack "$t/main-aars.txt" "$t/classes"
unpack "$t/test-aars.txt" "$t/test-classes"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.dalnetra.marathiukhane
END
