#!/usr/bin/env bash
# Developer test run against the last clean whole-tree build (target/builds/latest, written by fullcheck.sh):
# compiles src/test/java and runs the given test classes (all *Test classes when none are given) with
# JUnit and Robolectric. At most three runs go at once.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); cd "$base"
b=$(readlink -f target/builds/latest) && [ -d "$b" ] || { echo "no clean build yet"; exit 1; }
echo "build: $b"
w=$(mktemp -d /tmp/devtest.XXXXXX)
cp="$(cat target/dev-cp/test.cp):$base/target/dev-cp/aar-classes:$b/kt:$b/jc:$b/config:$base/src/test/resources"
find src/test/java -name '*.java' > "$w/tests.txt"
javac -J-Xmx2g -proc:none -nowarn -encoding UTF-8 --release 17 -cp "$cp" -d "$w/classes" @"$w/tests.txt" || exit 1
classes=("$@")
[ ${#classes[@]} -gt 0 ] || classes=($(cd "$w/classes" && find . -name '*Test.class' | sed 's#^\./##; s#\.class$##; s#/#.#g'))
for i in 1 2 3; do exec 9>/tmp/devtest.lock.$i; flock -n 9 && break; [ $i = 3 ] && flock 9; done
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -cp "$w/classes:$cp" org.junit.runner.JUnitCore "${classes[@]}"
rc=$?; rm -rf "$w"; exit $rc
