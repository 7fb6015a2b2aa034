// Stand-in for androidx.media3.exoplayer.audio.DefaultAudioSink.DefaultAudioProcessorChain under its renamed name.
package audio

import audiostages.AudioStage

class AudioChain(@JvmField val stages: Array<AudioStage>)
