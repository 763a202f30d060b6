#!/usr/bin/env bash
# The Android steps of the build (pom.xml, initialize), after Maven has copied the AARs into
# target/aar-files:
# 1. each AAR is unpacked into target/aars, its classes.jar (and libs/*.jar) into
#    target/aar-classes (the test libraries' AARs, androidx.test, into target/aar-test-classes),
#    and these are copied into target/classes and target/test-classes, so that they are on the
#    compile and test class paths;
# 2. Debian's aapt links src/main/res, stubs/res and the AARs' res/, writes com.bs.feifubao.R and
#    the libraries' R classes into target/generated-sources/r and the resource apk into
#    target/resources.ap_, and Robolectric is told where they are (test_config.properties);
# 3. target/ci-src is emptied for Maven's copy of the parts to compile.
# (Steps 1 and 3 come before step 2 in the code below.)
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$base/target}

cd "$target/aar-files"
for aar in $(find . -name '*.aar' | sort); do
  dir=$target/aars/${aar%.aar}
  [ -d "$dir" ] && continue
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  classes=$target/aar-classes
  case "$aar" in ./androidx/test/*) classes=$target/aar-test-classes ;; esac
  mkdir -p "$classes"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  # aapt 1 reads neither the <id name=".."/> short form, nor a format given again to an android:
  # attribute, nor an @id/ that is declared further down the layout; newer AARs' res hold all three.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
  fi
done
cd "$base"
# Every build starts from the AARs' classes alone, so that no class of an earlier build (of the
# whole tree, say) stands in for one that this build leaves out; Maven copies the parts to compile
# afresh into target/ci-src (pom.xml, ci-sources).
rm -rf "$target/classes" "$target/test-classes" "$target/ci-src"
mkdir -p "$target/classes" "$target/test-classes"
cp -a "$target/aar-classes/." "$target/classes/"
if [ -d "$target/aar-test-classes" ]; then cp -a "$target/aar-test-classes/." "$target/test-classes/"; fi

out=$target/generated-sources/r
res=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res+=(-S "$base/stubs/res")
# The code imports an R of its own base library, com.peldetec.library.
packages=com.peldetec.library
for manifest in $(find "$target/aars" -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  case "$dir" in "$target"/aars/androidx/test/*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$out" && mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -J "$out" -F "$target/resources.ap_"
# The tree holds the Manifest class that aapt writes for the app's own permission.
rm -f "$out/com/bs/feifubao/Manifest.java"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_custom_package=com.bs.feifubao"
  if [ -d "$base/src/main/assets" ]; then echo "android_merged_assets=$base/src/main/assets"; fi
} > "$config/test_config.properties"
