#!/bin/sh -e
# Links the resources with the ids of R.java, then builds and tests the app under Robolectric.
mvn -q dependency:copy-dependencies
awk '/ class /{t=$5} / int /{printf "com.sellerex.books32926:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books32926/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -oq target/dependency/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test "$@"
