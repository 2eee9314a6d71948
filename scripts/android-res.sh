#!/usr/bin/env bash
# Build step run by Maven (generate-sources):
#  1. links the sources that are built into target/built-sources and target/built-tests (src/main/java and
#     src/test/java less the files in not-built.txt);
#  2. unpacks the AARs: their classes go on the class path, their res/ go to aapt;
#  3. runs aapt over the app's and the AARs' resources: R classes and the resource package for Robolectric.
set -euo pipefail
base=$1; pkg=$2; fw=$3
t=$base/target
cd "$base"

# 1. sources
rm -rf "$t/built-sources"; mkdir -p "$t/built-sources"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$t/all-sources.txt"
sed -n 's#^src/main/java/##p' not-built.txt | sort > "$t/not-built.sorted"
comm -23 "$t/all-sources.txt" "$t/not-built.sorted" | while read -r f; do
  mkdir -p "$t/built-sources/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$t/built-sources/$f"
done

rm -rf "$t/built-tests"; mkdir -p "$t/built-tests"
[ -d src/test/java ] && (cd src/test/java && find . -type f -name '*.java' | sed 's#^\./##' | sort) | while read -r f; do
  grep -qxF "src/test/java/$f" not-built.txt && continue
  mkdir -p "$t/built-tests/$(dirname "$f")"
  ln -s "$base/src/test/java/$f" "$t/built-tests/$f"
done

# 2. AARs
unpack() {  # $1 = folder of .aar files, $2 = class output
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$t/aars/$name
    if [ ! -e "$dir/.done" ] || [ ! -e "$2/.aars/$name" ]; then
      rm -rf "$dir"; mkdir -p "$dir" "$2/.aars"; (cd "$dir" && jar xf "$aar")
      [ -f "$dir/classes.jar" ] && (cd "$2" && jar xf "$dir/classes.jar")
      for j in "$dir"/libs/*.jar; do [ -e "$j" ] && (cd "$2" && jar xf "$j"); done
      touch "$2/.aars/$name"
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      fi
      touch "$dir/.done"
    fi
  done
}
unpack "$t/aar-files/main" "$t/classes"
mkdir -p "$t/aar-files/test"
for aar in "$t"/aar-files/test/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$t/aar-files/main/$(basename "$aar")" ] && rm -f "$aar"
done
unpack "$t/aar-files/test" "$t/test-classes"

# 3. aapt
res_args=(-S src/main/res); extra=(app.config analytics dorsafen.otv.sdk)
for dir in "$t"/aars/*; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res_args[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" --custom-package "$pkg" --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
PROPS
