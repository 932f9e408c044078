#!/bin/sh
# Runs Debian's aapt over the app's resources and those of the AARs (unpacked by libs/unpack.sh).
# It makes the R classes of the app and of the two feature packages that the code imports, those of
# the libraries (library-r.py), and the resource APK that Robolectric loads (test_config.properties).
set -e
root=$1 target=$2
gen=$target/generated-sources/r apk=$target/resources.ap_
res="-S $root/src/main/res"
for d in "$root"/libs/target/aar/*; do
  # Material's, ConstraintLayout's and Amplitude's resources use what Debian's aapt can't read
  # (macros, attributes defined twice, ids used before they are declared); the app's code uses none
  # of them.
  case $d in */material-1.*|*/constraintlayout-*|*/android-sdk-2.36.1) ;; *) [ -d "$d/res" ] && res="$res -S $d/res" ;; esac
done
assets=
[ -d "$root/src/main/assets" ] && assets="-A $root/src/main/assets"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages com.cyridex.themify.feature.ads:com.cyridex.themify.feature.subscription -F "$apk"
python3 "$root/app/library-r.py" "$gen/themify/aesthetic/themes/widget/wallpaper/app/icon/changer/pack/R.java" "$gen" \
  "$root"/libs/target/aar/*
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_merged_assets=$root/src/main/assets
android_custom_package=themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack
PROPS
