#!/usr/bin/env bash
# Does the Android part of the build that Maven has no plugin for: unpacks the AARs that Maven
# copied to target/aars, puts their classes in target/lib, and runs aapt over the app's and the
# AARs' resources, making target/resources.ap_ and the R classes (also in target/lib).
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/aar target/gen target/lib
mkdir -p target/aar target/gen target/lib
res=(-S src/main/res)
packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/lib
    fi
    if [ -d "$dir/res" ]; then
        # aapt 1 doesn't read <id name="..."/>: give it the older <item type="id" .../>
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/gen -F target/resources.ap_
javac -nowarn -d target/lib $(find target/gen -name R.java)
