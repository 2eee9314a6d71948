#!/usr/bin/env bash
# Developer test run against the last clean whole-tree build (target/builds/latest, written by fullcheck.sh):
# compiles src/test/java and runs the given test classes (all *Test classes when none are given) with
# JUnit and Robolectric. At most four runs go at once.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); cd "$base"
b=$(readlink -f target/builds/latest) && [ -d "$b" ] || { echo "no clean build yet"; exit 1; }
echo "build: $b"
w=$(mktemp -d /tmp/devtest.XXXXXX)
cp="$(cat target/dev-cp/test.cp):$base/target/dev-cp/aar-classes:$b/kt:$b/jc:$b/config:$base/src/test/resources"
# With test classes given, only those and the shared helpers in app/testing are compiled.
if [ $# -gt 0 ]; then
  { find src/test/java/app/testing -name '*.java'; for c in "$@"; do echo "src/test/java/${c//.//}.java"; done; } | sort -u > "$w/tests.txt"
else
  find src/test/java -name '*.java' > "$w/tests.txt"
fi
javac -J-Xmx2g -proc:none -nowarn -encoding UTF-8 --release 17 -cp "$cp" -d "$w/classes" @"$w/tests.txt" || exit 1
classes=("$@")
[ ${#classes[@]} -gt 0 ] || classes=($(cd "$w/classes" && find . -name '*Test.class' | sed 's#^\./##; s#\.class$##; s#/#.#g'))
for i in 1 2 3 4; do exec 9>/tmp/devtest.lock.$i; flock -n 9 && break; [ $i = 4 ] && flock 9; done
# Each slot runs in its own folder with the assets' stand-in ports moved by 10*slot, so that runs side by side
# (and CI on the named ports) each talk to their own stand-in.
slot=/tmp/devtest-slot.$i; rm -rf "$slot"; mkdir -p "$slot/src/main" "$slot/config/com/android/tools"
cp -r src/main/assets "$slot/src/main/"; ln -s "$base/stubs" "$slot/stubs"
grep -rlE '18480|18123' "$slot/src/main/assets" | xargs -r sed -i "s/18480/$((18480 + 10 * i))/g; s/18123/$((18123 + 10 * i))/g"
python3 - "$b/resources.ap_" "$slot/resources.ap_" "$slot/src/main/assets" <<'PY'
import os, sys, zipfile
src, dst, assets = sys.argv[1:]
with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w') as zout:
    for item in zin.infolist():
        path = os.path.join(assets, item.filename[len('assets/'):])
        data = open(path, 'rb').read() if item.filename.startswith('assets/') and os.path.isfile(path) else zin.read(item)
        zout.writestr(item, data)
PY
sed "s#^android_merged_assets=.*#android_merged_assets=$slot/src/main/assets#; s#^android_resource_apk=.*#android_resource_apk=$slot/resources.ap_#" \
  "$b/config/com/android/tools/test_config.properties" > "$slot/config/com/android/tools/test_config.properties"
cp=${cp//$b\/config/$slot/config}
cd "$slot"
java -Xmx3g -XX:TieredStopAtLevel=1 -Drobolectric.usePreinstrumentedJars=false -cp "$w/classes:$cp" org.junit.runner.JUnitCore "${classes[@]}"
rc=$?; rm -rf "$w"; exit $rc
