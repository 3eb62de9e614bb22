#!/bin/bash
# Makes R for the app and each library with Debian's aapt, and the resources apk that Robolectric reads.
set -e
t=target; fw=${1:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $t/r $t/assets $t/classes $t/test-classes/com/android/tools
res=''; pk=''
for f in $t/aar/*.aar; do
  a=${f%.aar}; mkdir -p $a; unzip -qo $f -d $a
  [ -f $a/classes.jar ] && (cd $t/classes && unzip -qo ../../$a/classes.jar -x 'META-INF/*')
  [ -d $a/res ] && res="$res -S $a/res"
  [ -d $a/assets ] && cp -r $a/assets/. $t/assets/
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml | head -1); pk="$pk:$p"
done
for f in $t/aar-test/*.aar; do
  unzip -qo $f classes.jar -d $f.d && (cd $t/test-classes && unzip -qo ../../$f.d/classes.jar -x 'META-INF/*')
done
aapt package -f -m -J $t/r -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
  --extra-packages ${pk#:} -A $t/assets -I $fw -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n' \
  $PWD/$t/resources.ap_ $PWD/src/main/AndroidManifest.xml $PWD/$t/assets > $t/test-classes/com/android/tools/test_config.properties
