#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs (their classes into target/classes or
# target/test-classes), compiles the app's and the AARs' resources with Debian's aapt (v1) into R.java and
# a resource apk, and writes the config through which Robolectric reads that apk.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

# Unpack each AAR once; scope is main or test.
unpack() {
  local aar=$1 scope=$2 name dir
  name=$(basename "$aar" .aar); dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir.tmp" && unzip -qo "$aar" -d "$dir.tmp"
    # aapt v1 knows neither the <id name="x"/> shorthand nor android:lStar (API 31).
    find "$dir.tmp/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} + 2>/dev/null || true
    mv "$dir.tmp" "$dir"
  fi
  local out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  if [ -f "$dir/classes.jar" ] && [ ! -f "$out/.aar-$name" ]; then
    unzip -qqo "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    touch "$out/.aar-$name"
  fi
}

IFS=: read -r -a main_aars < "$t/aar-main.txt" || true
IFS=: read -r -a test_aars < "$t/aar-test.txt" || true
for a in "${main_aars[@]}"; do [ -n "$a" ] && unpack "$a" main; done
for a in "${test_aars[@]}"; do [ -n "$a" ] && unpack "$a" test; done

# Resource folders, dependents first (the first match wins): material and appcompat over the rest.
res=(-S "$base/src/main/res"); pkgs=()
ordered=$(for a in "${main_aars[@]}"; do n=$(basename "$a" .aar)
  case $n in material-*) echo "0 $n";; appcompat-*) echo "1 $n";; core-[0-9]*) echo "3 $n";; *) echo "2 $n";; esac
done | sort -s -k1,1n | cut -d' ' -f2)
for n in $ordered; do
  d=$t/aar/$n
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done

apk=$t/resources.ap_
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" \
     ${assets[1]:+"${assets[1]}"} "$t/aar-main.txt" -newer "$apk" -print -quit)" ]; then
  rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
  aapt package -f -m -J "$t/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    "${assets[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I "$fw" -F "$apk"
  # core 1.9 reads ColorStateListItem_android_lStar: alias it to the lStar index that stays.
  find "$t/generated-sources/r" -name R.java -exec sed -i \
    's|^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);|&\n\1public static \2int ColorStateListItem_android_lStar=\3;|' {} +
fi

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.alvirio.winegps
PROPS
