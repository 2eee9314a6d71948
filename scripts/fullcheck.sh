#!/usr/bin/env bash
# Developer check: compiles every source of src/main/java (not-built.txt ignored) with stubs/ and the
# current res/ and writes the compilers' errors to $OUT (default target/fullcheck): aapt.txt, kotlin.txt
# (first kotlinc round), javac.txt, and by-file.txt (error count per file). Needs one `mvn generate-sources` first.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); cd "$base"
out=${OUT:-$base/target/fullcheck}; tmp=$out.tmp
rm -rf "$tmp"; mkdir -p "$tmp"
fw=/usr/share/android-framework-res/framework-res.apk; pkg=com.vodafone.vtv.atv.es
[ -f target/dev-cp/app.cp ] || { mkdir -p target/dev-cp
  mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/dev-cp/app.cp -Dmdep.includeScope=compile >/dev/null
  printf '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>d</groupId><artifactId>k</artifactId><version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>2.1.21</version></dependency></dependencies></project>' > target/dev-cp/k.xml
  mvn -B -q -f target/dev-cp/k.xml dependency:build-classpath -Dmdep.outputFile="$base/target/dev-cp/kc.cp" >/dev/null; }
[ -d target/dev-cp/aar-classes ] || { mkdir -p target/dev-cp/aar-classes
  for j in target/aars/*/classes.jar target/aars/*/libs/*.jar; do (cd target/dev-cp/aar-classes && jar xf "$base/$j"); done; }
cp=$(cat target/dev-cp/app.cp):$base/target/dev-cp/aar-classes

# aapt: R from the current res (the last good R is kept when it fails)
res_args=(-S src/main/res); extra=(app.config analytics dorsafen.otv.sdk)
for dir in target/aars/*; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$tmp/r"
if aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $fw "${res_args[@]}" -J "$tmp/r" \
    -A src/main/assets -F "$tmp/resources.ap_" \
    --custom-package $pkg --extra-packages "$(IFS=:; echo "${extra[*]}")" > "$tmp/aapt.txt" 2>&1; then
  rm -rf "$out.r"; cp -r "$tmp/r" "$out.r"
fi
rdir=$out.r; [ -d "$rdir" ] || rdir=target/generated-sources/r

# kotlinc: drop files with errors until the rest compiles, so that javac sees the Kotlin classes that do
find src/main/java stubs -name '*.kt' 2>/dev/null | sort > "$tmp/kt.txt"
kroots=$(printf -- '-Xjava-source-roots=%s,' src/main/java stubs "$rdir"); kroots=${kroots%,}
for round in 1 2 3 4 5 6 7 8; do
  rm -rf "$tmp/kt"
  java -Xmx6g -cp "$(cat target/dev-cp/kc.cp)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
    -jvm-target 17 -nowarn -cp "$cp" -d "$tmp/kt" "-Xjava-source-roots=src/main/java,stubs,$rdir" $(cat "$tmp/kt.txt") > "$tmp/k$round.txt" 2>&1 && break
  [ $round = 1 ] && cp "$tmp/k1.txt" "$tmp/kotlin.txt"
  grep -oE '^(src|stubs)/[^:]+\.kt' "$tmp/k$round.txt" | sort -u > "$tmp/bad.txt"
  [ -s "$tmp/bad.txt" ] || break
  grep -vxF -f "$tmp/bad.txt" "$tmp/kt.txt" > "$tmp/kt2.txt"; mv "$tmp/kt2.txt" "$tmp/kt.txt"
done
[ -f "$tmp/kotlin.txt" ] || : > "$tmp/kotlin.txt"

# javac over every Java source
{ find src/main/java stubs -name '*.java' ! -name '*.2.java' 2>/dev/null; find "$rdir" -name '*.java'; } > "$tmp/java.txt"
javac -J-Xmx8g -processorpath "$(ls ~/.m2/repository/org/projectlombok/lombok/1.18.30/*.jar)" -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW \
  -cp "$cp:$tmp/kt:$(ls ~/.m2/repository/org/projectlombok/lombok/1.18.30/*.jar)" \
  -d "$tmp/jc" @"$tmp/java.txt" > "$tmp/javac.txt" 2>&1; jrc=$?
# a clean tree is published for tests (scripts/devtest.sh): target/builds/latest
if [ $jrc = 0 ] && [ ! -s "$tmp/kotlin.txt" ] && [ -f "$tmp/resources.ap_" ]; then
  b=$base/target/builds/$(date +%H%M%S); mkdir -p "$b/config/com/android/tools"
  mv "$tmp/kt" "$tmp/jc" "$tmp/resources.ap_" "$b/"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n' \
    "$base/src/main/AndroidManifest.xml" "$b/resources.ap_" "$base/src/main/assets" $pkg > "$b/config/com/android/tools/test_config.properties"
  ln -sfn "$b" "$base/target/builds/latest.new" && mv -T "$base/target/builds/latest.new" "$base/target/builds/latest"
  ls -dt "$base"/target/builds/[0-9]* | tail -n +7 | xargs -r rm -rf
fi
grep -ohE '^(src|stubs)/[^:]+\.(java|kt):' "$tmp/javac.txt" "$tmp/kotlin.txt" | sort | uniq -c | sort -rn > "$tmp/by-file.txt"
date > "$tmp/done"
rm -rf "$out"; mv "$tmp" "$out"
