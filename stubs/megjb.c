/*
 * Stand-in for the game's native library megjb (the compiled game is not rebuilt here): it prints
 * what the game is handed.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_GamePay_jniPayBack(JNIEnv *env, jclass cls,
		jint payIndex, jint flag)
{
	fprintf(stderr, "jniPayBack(%d, %d)\n", payIndex, flag);
}
