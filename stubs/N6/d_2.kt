// Stand-in for React Native's release level enum (host program, not rebuilt).
package N6

enum class d_2 {
  STABLE,
}
