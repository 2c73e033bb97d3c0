# Run by mvn: Capacitor from npm, AARs, R and res.apk by aapt.
set -e
t=target/deps.d c=target/classes
rm -rf $t; mkdir -p $t/cap $t/gen $c/com/android/tools
npm pack -s --pack-destination $t @capacitor/android@3.9.0
tar xzf $t/*.tgz -C $t/cap; m=$t/cap/package/capacitor/src/main
S=(-S $m/res) P=com.getcapacitor.android
for a in $(sed -n 's/.*aar=//p' target/deps); do
  d=$t/${a##*/}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $c
  [ -d $d/res ] && S+=(-S $d/res)
  P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/' $(grep -rl '<id name=' $t)
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${S[@]}" -A src/main/assets -A $m/assets -J $t/gen --extra-packages $P -F target/res.apk
rm $t/gen/com/fenvirel/live/R.java
javac -nowarn -d $c -cp $c:$(sed -n 's/.*jar=//p' target/deps | paste -sd:) $(find $t/gen $m -name '*.java')
echo android_resource_apk=target/res.apk > $c/com/android/tools/test_config.properties
