#!/bin/sh -e
mvn -q test-compile
m=$HOME/.m2/repository
cd target && jar xf $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar && cd test-classes && jar xf ../classes.jar && cd ../..
awk '/class/{t=$5}/int/{printf "com.ralnerex.science11077:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science11077/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
mvn test
