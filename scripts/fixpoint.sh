#!/usr/bin/env bash
# Rewrites not-built.txt: the sources of src/main/java that do not compile, found by compiling the rest
# (Kotlin, then Java, as the build does) and dropping the files with errors until the rest compiles.
# Files named in scripts/left-out.txt (duplicates and the like) stay out. Uses target/dev-cp from fullcheck.sh.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); cd "$base"
w=target/fixpoint; rm -rf $w; mkdir -p $w
cp=$(cat target/dev-cp/app.cp):$base/target/dev-cp/aar-classes
lombok=$(ls ~/.m2/repository/org/projectlombok/lombok/1.18.30/*.jar)
rdir=target/generated-sources/r
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./#src/main/java/#' | sort) > $w/all.txt
{ grep -v '^#' scripts/left-out.txt 2>/dev/null | cut -d' ' -f1; grep -E '\.2\.java$' $w/all.txt; } | sort -u > $w/out.txt
grep -vxF -f $w/out.txt $w/all.txt > $w/in.txt
for round in $(seq 1 40); do
  rm -rf $w/tree $w/kt $w/jc; mkdir -p $w/tree
  while read -r f; do mkdir -p "$w/tree/$(dirname "$f")"; ln -s "$base/$f" "$w/tree/$f"; done < $w/in.txt
  grep '\.kt$' $w/in.txt | sed "s#^#$w/tree/#" > $w/kt.txt
  : > $w/bad.txt
  if [ -s $w/kt.txt ]; then
    java -Xmx6g -cp "$(cat target/dev-cp/kc.cp)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
      -jvm-target 17 -nowarn -cp "$cp" -d $w/kt "-Xjava-source-roots=$w/tree/src/main/java,stubs,$rdir" $(cat $w/kt.txt) > $w/k.log 2>&1 \
      || grep -oE "^$w/tree/[^:]+\.kt" $w/k.log | sed "s#^$w/tree/##" | sort -u > $w/bad.txt
  fi
  if [ ! -s $w/bad.txt ]; then
    { grep '\.java$' $w/in.txt | sed "s#^#$w/tree/#"; find stubs $rdir -name '*.java'; } > $w/java.txt
    javac -J-Xmx8g -processorpath "$(ls ~/.m2/repository/org/projectlombok/lombok/1.18.30/*.jar)" -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 1000000 -cp "$cp:$w/kt:$lombok" \
      -d $w/jc @$w/java.txt > $w/j.log 2>&1 \
      || grep -oE "^$w/tree/[^:]+\.java" $w/j.log | sed "s#^$w/tree/##" | sort -u > $w/bad.txt
    if [ ! -s $w/bad.txt ] && grep -q 'error' $w/j.log; then echo "errors outside src/main/java:"; grep -m20 error $w/j.log; exit 1; fi
  fi
  echo "round $round: $(wc -l < $w/in.txt) in, $(wc -l < $w/bad.txt) with errors"
  [ -s $w/bad.txt ] || break
  grep -vxF -f $w/bad.txt $w/in.txt > $w/in2.txt; mv $w/in2.txt $w/in.txt
done
# tests: drop those that do not compile against what is built
[ -f target/dev-cp/test.cp ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/dev-cp/test.cp -Dmdep.includeScope=test >/dev/null
find src/test/java -name '*.java' 2>/dev/null | sort > $w/tests.txt
while [ -s $w/tests.txt ]; do
  rm -rf $w/tc; javac -J-Xmx4g -proc:none -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 100000 \
    -cp "$(cat target/dev-cp/test.cp):$base/target/dev-cp/aar-classes:$w/kt:$w/jc" -d $w/tc @$w/tests.txt > $w/t.log 2>&1 && break
  grep -oE '^src/test/java/[^:]+\.java' $w/t.log | sort -u > $w/tbad.txt
  [ -s $w/tbad.txt ] || { echo "test compile failed:"; head -20 $w/t.log; exit 1; }
  echo "tests left out: $(cat $w/tbad.txt | tr '\n' ' ')"
  grep -vxF -f $w/tbad.txt $w/tests.txt > $w/t2.txt; mv $w/t2.txt $w/tests.txt
done
find src/test/java -name '*.java' 2>/dev/null | sort | grep -vxF -f $w/tests.txt >> $w/all.txt
grep -vxF -f $w/in.txt $w/all.txt | grep -vxF -f $w/tests.txt > not-built.txt
echo "not built: $(wc -l < not-built.txt) of $(wc -l < $w/all.txt) (tests included)"
