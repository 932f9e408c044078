#!/bin/sh
# Unpacks the libraries that maven-dependency-plugin copied into <target>/deps (AARs and jars)
# into <target>/classes, so that the module's jar holds their classes. Each AAR's res/ and
# manifest go to <target>/aar/<name>/ for aapt. Kotlin module files repeat their names across
# libraries, so each is kept under a name of its own.
set -e
target=$1
deps=$target/deps classes=$target/classes aars=$target/aar stamp=$target/unpacked.stamp
listing=$(ls -l "$deps")
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$listing" ]; then exit 0; fi
rm -rf "$classes" "$aars" "$target/jars"
mkdir -p "$classes/META-INF" "$aars" "$target/jars"
for f in "$deps"/*; do
  name=$(basename "$f"); name=${name%.*}
  case $f in
    *.aar)
      mkdir -p "$aars/$name" "$target/jars/$name"
      unzip -qqo "$f" -d "$aars/$name" -x 'classes.jar' 'libs/*' 'jni/*' 'META-INF/*' 'proguard*' 'lint.jar' 2>/dev/null
      # Debian's aapt reads no <id> tag (it takes the older <item type="id"> form) and knows no
      # framework attribute newer than Android 10 (android:lStar).
      find "$aars/$name" -path '*/res/values*/*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"[ ]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr name="android:lStar"[ ]*\/>//g' {} +
      unzip -qqo "$f" 'classes.jar' 'libs/*.jar' -d "$target/jars/$name" 2>/dev/null || [ $? -eq 11 ]
      jars=$(find "$target/jars/$name" -name '*.jar') ;;
    *) jars=$f ;;
  esac
  i=0
  for j in $jars; do
    i=$((i + 1))
    unzip -qqo "$j" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' \
      'module-info.class' 'META-INF/versions/*' '*.kotlin_module' 2>/dev/null
    rm -rf "$target/mod"
    unzip -qqo "$j" '*.kotlin_module' -d "$target/mod" 2>/dev/null || [ $? -eq 11 ]
    for m in $(find "$target/mod" -name '*.kotlin_module' 2>/dev/null); do
      mv "$m" "$classes/META-INF/$name-$i-$(basename "$m")"
    done
  done
done
rm -rf "$target/mod"
echo "$listing" > "$stamp"
