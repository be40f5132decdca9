#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
# Arguments: the build directory (target), then the pom's list of left-out sources.
#  1. copies src/main/java to target/src, leaving out the listed sources;
#  2. unpacks every AAR that maven-dependency-plugin copied to target/aar (classes.jar and libs/*.jar into
#     target/classes, so they are on the compile and test class paths); uCrop, built on the support library,
#     is first moved to AndroidX, as Android's build does for such a library (jetifier);
#  3. runs aapt v1: R for the app and for every library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src" && mkdir -p "$T/src" && cp -r src/main/java/. "$T/src/"
for f in ${2:-}; do rm -rf "$T/src/$f"; done

# uCrop's support-library classes and its layout's Toolbar, renamed to AndroidX's (jarjar: see pom.xml)
jetify() {
  cat > "$1/jetifier.rules" <<'RULES'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.v4.app.Fragment androidx.fragment.app.Fragment
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v7.app.** androidx.appcompat.app.@1
rule android.support.v7.widget.Toolbar androidx.appcompat.widget.Toolbar
RULES
  java -cp "$(printf '%s:' "$T"/jarjar/*.jar)" org.pantsbuild.jarjar.Main process \
    "$1/jetifier.rules" "$1/classes.jar" "$1/classes-androidx.jar"
  mv "$1/classes-androidx.jar" "$1/classes.jar"
  sed -i 's/android\.support\.v7\.widget\.Toolbar/androidx.appcompat.widget.Toolbar/g' "$1"/res/layout/*.xml
}

rm -rf "$T/aar-x" && mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
res_args=(); pkgs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar-x/$name"
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  case "$name" in com.yalantis.ucrop-*) jetify "$dir";; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  # Support-library (pre-AndroidX) res clashes with AndroidX res in aapt v1: their classes only.
  case "$name" in com.android.support.*) continue;; esac
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
